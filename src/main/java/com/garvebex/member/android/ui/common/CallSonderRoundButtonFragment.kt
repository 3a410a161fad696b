/*
 * Fragment whose root view is a round image button; clicks go to CallButtonClickListener, which
 * can read the latest static info through the companion accessors. The image and padding may come
 * from XML attributes in onInflate, and the image and content description from arguments in
 * onCreate. All of these are applied in onViewCreated. onCreate also starts observing the
 * repository's static info, and CallStaticInfoObserver copies each non-null value into
 * localStaticInfo, which stays uninitialized until the first value arrives.
 */
package com.garvebex.member.android.ui.common

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garvebex.member.android.R
import com.garvebex.member.android.analytics.AnalyticsSender
import com.garvebex.member.android.database.entity.LocalStaticInfo
import com.garvebex.member.android.net.model.StaticInfo
import com.garvebex.member.android.repository.StaticInfoRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CallSonderRoundButtonFragment : Fragment() {
    @Inject lateinit var analytics: AnalyticsSender
    @Inject lateinit var staticInfoRepository: StaticInfoRepository
    private lateinit var staticInfoLiveData: LiveData<LocalStaticInfo>
    private lateinit var localStaticInfo: StaticInfo

    @DrawableRes private var imageResource: Int = R.drawable.ic_call_button
    private var contentDescription: String? = null
    /**
     * Pixel padding applied to all four sides of the image; 0 unless set from XML.
     */
    private var imagePadding: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the repository field is set before it is used
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // When arguments exist they overwrite the image read from XML; a bundle without ARG_IMG
        // yields resource 0.
        arguments?.apply {
            imageResource = getInt(ARG_IMG)
            contentDescription = getString(ARG_CONTENT_DESC)
        }

        staticInfoLiveData = staticInfoRepository.getStaticInfo()
        // The fragment is the lifecycle owner, so delivery follows its lifecycle.
        staticInfoLiveData.observe(this, CallStaticInfoObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.call_sonder_round_button_fragment, container, false)

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        val a = context.obtainStyledAttributes(attrs, R.styleable.CallSonderRoundButtonFragment)
        // Falls back to the current image, ic_call_button by default, when the attribute is
        // absent; the typed array is recycled right after reading.
        imageResource = a.getResourceId(R.styleable.CallSonderRoundButtonFragment_srcCompat, imageResource)
        imagePadding = a.getDimensionPixelOffset(R.styleable.CallSonderRoundButtonFragment_imagePadding, 0)
        a.recycle()
    }

    /**
     * The root inflated from call_sonder_round_button_fragment must be an ImageView, or the cast
     * below throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view as ImageView).apply {
            setOnClickListener(CallButtonClickListener(this@CallSonderRoundButtonFragment))

            imagePadding.let { setPadding(it, it, it, it) }
            setImageResource(imageResource)
            // A null description leaves whatever the layout set.
            this@CallSonderRoundButtonFragment.contentDescription?.let { contentDescription = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_IMG = "arg_img"
        private const val ARG_CONTENT_DESC = "arg_content_description"

        // Read by CallButtonClickListener: null until the observer has received static info.
        @JvmStatic
        fun getLocalStaticInfo(fragment: CallSonderRoundButtonFragment): StaticInfo? =
                if (fragment::localStaticInfo.isInitialized) fragment.localStaticInfo else null

        /**
         * Unlike getLocalStaticInfo, this throws UninitializedPropertyAccessException if no static
         * info has arrived yet.
         */
        @JvmStatic
        fun requireLocalStaticInfo(fragment: CallSonderRoundButtonFragment): StaticInfo = fragment.localStaticInfo
    }

    private inner class CallStaticInfoObserver : Observer<LocalStaticInfo?> {
        override fun onChanged(localStaticInfo: LocalStaticInfo?) {
            // Null emissions are ignored, so the last received value is kept.
            localStaticInfo?.let { this@CallSonderRoundButtonFragment.localStaticInfo = it.staticInfo }
        }
    }
}
