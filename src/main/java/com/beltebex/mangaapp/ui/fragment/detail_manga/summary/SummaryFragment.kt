/*
 * Fills the Summary tab once, from the manga in its arguments. createIntent stores that manga
 * under the detail screen's KEY_MANGA, the same key loadPassedParamsIfNeeded reads back. A missing
 * author or artist appears as empty text after its label, and each category becomes one tag view.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.summary

import android.os.Bundle
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.CustomTagViewBinding
import com.beltebex.mangaapp.databinding.FragmentSummaryBinding
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment

/**
 * The detail screen's Summary tab: author, artist, status, genres as tags and the description.
 */
class SummaryFragment : BaseFragment() {

    companion object {
        fun createIntent(manga: Manga): SummaryFragment {
            val fragment = SummaryFragment()
            fragment.arguments = bundleOf(DetailMangaFragment.KEY_MANGA to manga)
            return fragment
        }
    }

    private var manga: Manga? = null

    override fun setLayout() = R.layout.fragment_summary

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(DetailMangaFragment.KEY_MANGA)
    }

    override fun initUI() {

    }

    override fun initData() {
        // Without a manga argument every field keeps its layout default.
        val m = manga ?: return
        val mBinding = binding as FragmentSummaryBinding
        mBinding.tvAuthor.text = getString(R.string.summary_author, m.author.orEmpty())
        mBinding.tvArtist.text = getString(R.string.summary_artist, m.artist.orEmpty())
        mBinding.tvStatus.text = getString(R.string.summary_status, m.getStatus())
        mBinding.tvDescription.text = m.description
        // Cleared first, so running initData again does not duplicate the tags.
        mBinding.cgTags.removeAllViews()
        // inflate with attachToParent true adds each tag to cgTags directly; a null category list
        // adds no tags.
        m.category?.forEach { CustomTagViewBinding.inflate(layoutInflater, mBinding.cgTags, true).tvTag.text = it }
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {

    }
}
