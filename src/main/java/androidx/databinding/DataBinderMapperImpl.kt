/*
 * Maps each layout id to its binding class and builds that binding around the inflated root view.
 * Only layouts with a single root are handled. The overload for several roots, the lookup by tag
 * and the id-to-name lookup give empty answers.
 */
package androidx.databinding

import android.view.View
import com.obsato.sdarot.R
import com.obsato.sdarot.databinding.ActivityGuideDetailsBinding
import com.obsato.sdarot.databinding.ActivityGuidesBinding
import com.obsato.sdarot.databinding.ActivityHomeBinding
import com.obsato.sdarot.databinding.ActivityMainBinding
import com.obsato.sdarot.databinding.ActivitySplashBinding
import com.obsato.sdarot.databinding.ActivityWallpaperBinding
import com.obsato.sdarot.databinding.ActivityWallpapersBinding
import com.obsato.sdarot.databinding.CardGuideBinding
import com.obsato.sdarot.databinding.CardWallpaperBinding

/**
 * Written by hand in place of the class that the databinding compiler generates (it can't run in
 * this build): DataBindingUtil creates it and asks it for the binding of each inflated layout.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * The component argument is ignored. Any id outside the nine listed layouts returns null, so a
     * new layout needs a case here as well as its own LayoutBinding subclass.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_splash -> ActivitySplashBinding(view)
            R.layout.activity_main -> ActivityMainBinding(view)
            R.layout.activity_home -> ActivityHomeBinding(view)
            R.layout.activity_guides -> ActivityGuidesBinding(view)
            R.layout.activity_guide_details -> ActivityGuideDetailsBinding(view)
            R.layout.activity_wallpapers -> ActivityWallpapersBinding(view)
            R.layout.activity_wallpaper -> ActivityWallpaperBinding(view)
            R.layout.card_guide -> CardGuideBinding(view)
            R.layout.card_wallpaper -> CardWallpaperBinding(view)
            else -> null
        }

    /**
     * Every layout with several root views returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * 0 is returned for every tag, so no layout is ever found by its tag.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
