package androidx.databinding

/**
 * Written by hand: the databinding compiler generates this interface into each app, and it can't
 * run in this build. The app binds no adapters through it, so it stays empty.
 */
interface DataBindingComponent
