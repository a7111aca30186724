/*
 * Shows a manga's chapter list, bound to a ChaptersFragmentPresenter through data binding, and
 * holds back loading of chapter details behind an interstitial ad. createIntent stores the manga
 * as a parcelable argument, which loadPassedParamsIfNeeded reads back. initData writes into
 * mBiding, which initUI assigns, so initUI has to run first. When the presenter calls
 * showInterstitialAds, chapter details load right away or after the ad closes. String events from
 * the default EventBus trigger a refresh without indicator while the fragment is attached.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentChaptersBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.utils.AdmobUtils
import com.beltebex.mangaapp.utils.UIUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChaptersFragment : BaseFragment(), ChaptersFragmentListener {
  lateinit var presenter: ChaptersFragmentPresenter
  /**
   * Null when the arguments lack KEY_MANGA; it is passed to the presenter as is.
   */
  private var manga: Manga? = null
  private var interstitialAd: InterstitialAd? = null
  private lateinit var mBiding: FragmentChaptersBinding

  override fun setLayout(): Int {
    return R.layout.fragment_chapters
  }

  override fun loadPassedParamsIfNeeded(extras: Bundle) {
    super.loadPassedParamsIfNeeded(extras)
    manga = extras.getParcelable(KEY_MANGA)
  }

  override fun initUI() {
    mBiding = binding as FragmentChaptersBinding

    initInterstitialAds()
  }

  override fun onConfigurationChanged() {

  }

  override fun initData() {
    presenter = ChaptersFragmentPresenter(manga, this, context)
    mBiding.presenter = presenter
    mBiding.executePendingBindings()
  }

  override fun initListener() {

  }

  /**
   * The two order buttons always get opposite colors, so exactly one looks active.
   */
  override fun newestClicked() {
    mBiding.btnNewest.changeButtonColor(true)
    mBiding.btnOldest.changeButtonColor(false)
  }

  override fun oldestClicked() {
    mBiding.btnOldest.changeButtonColor(true)
    mBiding.btnNewest.changeButtonColor(false)
  }

  /**
   * Resolves the theme attribute to a color through UIUtils.getColor; if that yields null, the
   * text color is left unchanged.
   */
  private fun TextView.changeButtonColor(isEnable: Boolean) {
    val backgroundColor = if (isEnable) R.attr.colorAppPrimary else R.attr.colorAppTextSilver

    UIUtils.getColor(backgroundColor, this@ChaptersFragment.context)
      ?.let { this.setTextColor(it) }
  }

  override
  fun showContinueReadingBtn(isShow: Boolean) {
    mBiding.btnContinueReading.visibility = if (isShow) View.VISIBLE else View.GONE
  }

  private fun initInterstitialAds() {
    // The first request goes out as soon as the UI is set up, so an ad may already be loaded when
    // showInterstitialAds is called.
    interstitialAd = InterstitialAd(context)
    interstitialAd?.adUnitId = context?.getString(R.string.interstitial_id)
    val adRequest = AdRequest.Builder().build()
    interstitialAd?.adListener = object : AdListener() {
      override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        TrackingEvent.getInstance().loadAdmobInterstitialFail(errorCode)
      }

      // After the ad closes, the next ad is requested for a later call, and then the chapter
      // details that the ad held back are loaded.
      override fun onAdClosed() {
        super.onAdClosed()
        val adRequest = AdRequest.Builder().build()
        interstitialAd?.loadAd(adRequest)
        presenter.loadChapterDetails()
      }

      override fun onAdLoaded() {
        super.onAdLoaded()
        TrackingEvent.getInstance().loadAdmobInterstitialSuccess()
      }
    }
    interstitialAd?.loadAd(adRequest)
  }

  override fun showInterstitialAds() {
    // When no ad is loaded or AdmobUtils says not to show one, details load directly, so either
    // branch ends in loadChapterDetails.
    if (interstitialAd?.isLoaded == true && AdmobUtils.isShowInterstitialAds()) {
      interstitialAd?.show()
    } else {
      presenter.loadChapterDetails()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registration is paired with unregistration in onDetach, so events arrive only while the
    // fragment is attached.
    EventBus.getDefault().register(this)
  }

  override fun onDetach() {
    super.onDetach()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN) // Specify here which is the method should be called in Main thread or Background thread
  fun onMessageEvent(event: String?) {
    when (event) {
      "EVENT_BUS_REFRESH_DETAIL", "event_bus_update_chapter_download_status" -> {
        // The runnable runs 100 ms later, by which time the fragment may have been detached, hence
        // the activity and isAdded check.
        Handler().postDelayed({
          if (activity != null && isAdded) {
            presenter.onRefreshWithoutIndicator()
          }
        }, 100)
      }
      else -> {

      }
    }
  }

  companion object {
    private const val KEY_MANGA = "KEY_MANGA"
    /**
     * Returns a fragment, not an Intent, with the manga stored under KEY_MANGA for
     * loadPassedParamsIfNeeded to read.
     */
    fun createIntent(manga: Manga): ChaptersFragment {
      val args = Bundle()
      args.putParcelable(KEY_MANGA, manga)
      val fragment = ChaptersFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
