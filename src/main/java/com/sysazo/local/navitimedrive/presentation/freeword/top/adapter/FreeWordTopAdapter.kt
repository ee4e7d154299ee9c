/*
 * Drives the facility-search top screen list by mapping a mutable list of FreeWordTopItem rows to
 * view holders through numeric view-type ids. The screen sets the full list with
 * setFreeWordTopItemList, and getItemViewType, onCreateViewHolder and onBindViewHolder then agree
 * on each row's kind through FreeWordTopViewType. Taps and deletions go out through a single
 * FreeWordTopItemClickCallback, which is also handed to the nested spot-search adapter. Rows can
 * be removed one at a time: updateSpotHistory does this after a history deletion, and a banner row
 * removes itself when its ad fails to load.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel
import analytics2.AnalyticsTracker
import app.adapters.scrollToTop
import app.databinding.ItemMenuListBinding
import app.databinding.ItemMapProviderBinding
import app.databinding.ItemSpotNoHistoryBinding
import app.databinding.ItemSpotHistoryBinding
import app.databinding.ItemSpotHistoryInductionBinding
import app.databinding.ItemSpotTextSectionBinding
import app.databinding.ItemSpotDefaultSectionBinding
import app.items.DividerType
import app.util3.getAdaptiveBannerSize

/**
 * 施設検索: TOP画面のアダプタ
 */
class FreeWordTopAdapter(
    private val callback: FreeWordTopItemClickCallback,
    isEnableControllerMode: Boolean
) : RecyclerView.Adapter<FreeWordTopAdapter.FreeWordTopViewHolder>() {

    /**
     * Receives every user action from this list and from the nested spot-search adapter, which
     * gets the same instance.
     */
    interface FreeWordTopItemClickCallback {
        fun onClickSpotSearch(type: FreeWordTopViewModel.FreeWordSpotSearchType)
        fun onClickSpotHistoryInduction()
        fun onClickSpotHistory(spotHistory: SpotHistory)
        fun onClickSpotHistoryDelete(spotHistory: SpotHistory, historyItemPosition: Int)
        fun onClickLoadingButton()
    }

    /**
     * Each row kind fixes its view type at construction, so getItemViewType needs no type checks;
     * the kinds that carry no data are singletons.
     */
    sealed class FreeWordTopItem(val viewType: FreeWordTopViewType) {
        class SpotSearch : FreeWordTopItem(FreeWordTopViewType.SPOT_SEARCH)
        class History(val spotHistory: SpotHistory) : FreeWordTopItem(FreeWordTopViewType.SPOT_HISTORY)
        class NoHistory(val isMyDataError: Boolean) : FreeWordTopItem(FreeWordTopViewType.NO_SPOT_HISTORY)
        class TextSection(val title: Int) : FreeWordTopItem(FreeWordTopViewType.TEXT_SECTION)
        object DefaultSection : FreeWordTopItem(FreeWordTopViewType.DEFAULT_SECTION)
        object HistoryInductionSection : FreeWordTopItem(FreeWordTopViewType.HISTORY_INDUCTION)
        object AdSection : FreeWordTopItem(FreeWordTopViewType.AD_SECTION)
    }

    abstract class FreeWordTopViewHolder(root: View) : RecyclerView.ViewHolder(root)

    /**
     * The ids travel through RecyclerView as plain ints: getItemViewType returns them and
     * onCreateViewHolder turns them back with get, so every id must be distinct.
     */
    enum class FreeWordTopViewType(val id: Int) {
        SPOT_SEARCH(1000),

        SPOT_HISTORY(2000),

        NO_SPOT_HISTORY(3000),

        TEXT_SECTION(4000), // タイトル用

        DEFAULT_SECTION(5000),
        HISTORY_INDUCTION(6000),
        AD_SECTION(7000);

        companion object {
            // 未知のIDはDEFAULT_SECTIONとして扱う
            fun get(id: Int): FreeWordTopViewType {
                return values().firstOrNull { it.id == id } ?: DEFAULT_SECTION
            }
        }
    }

    /**
     * Backing store for every position-based call; all edits go through the methods below so the
     * notify calls match the list.
     */
    private val itemList = mutableListOf<FreeWordTopItem>()

    /**
     * Created once per adapter and reattached on each bind of the search row, so the nested list
     * keeps its own state across rebinds.
     */
    private val spotSearchAdapter: FreeWordTopSpotSearchAdapter = FreeWordTopSpotSearchAdapter(callback, isEnableControllerMode)

    /**
     * Replaces the whole list and redraws everything; an empty list leaves the screen blank.
     */
    fun setFreeWordTopItemList(list: List<FreeWordTopItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Shifts all later rows up by one; an index outside the list throws IndexOutOfBoundsException.
     */
    internal fun removeItem(itemPosition: Int) {
        itemList.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
    }

    inner class SpotSearchViewHolder(
        val binding: ItemMenuListBinding
    ) : FreeWordTopViewHolder(binding.root) {

        /**
         * The layout manager is replaced on every bind to follow the current orientation: a grid
         * of SEARCH_SPOT_CATEGORY_SPANCOUNT columns in portrait, otherwise a vertical list.
         */
        fun bind() {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.recyclerView.adapter = spotSearchAdapter

            if (binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, SEARCH_SPOT_CATEGORY_SPANCOUNT)
            } else {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                // In landscape the vertical list is scrolled back to its first entry after the
                // manager is swapped.
                binding.recyclerView.scrollToTop()
            }

            binding.executePendingBindings()
        }
    }

    inner class HistoryViewHolder(
        val binding: ItemSpotHistoryBinding
    ) : FreeWordTopViewHolder(binding.root) {

        fun bind(item: FreeWordTopItem.History, position: Int) {
            // History rows are the only rows tagged for a padded line divider; the other bound
            // rows are tagged NONE.
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            binding.history = item.spotHistory
            binding.callback = callback
            // The row's adapter position is stored in the binding, so it is only current as of the
            // last bind; removing an earlier row needs a rebind to refresh it.
            binding.position = position
            binding.executePendingBindings()
        }
    }

    inner class NoHistoryViewHolder(
        val binding: ItemSpotNoHistoryBinding
    ) : FreeWordTopViewHolder(binding.root) {

        fun bind(item: FreeWordTopItem.NoHistory) {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            // The my-data error flag is passed straight into the layout's enabled variable.
            binding.setEnabled(item.isMyDataError)
            binding.setItemClickCallback(callback)
            binding.executePendingBindings()
        }
    }

    inner class TextSectionViewHolder(
        val binding: ItemSpotTextSectionBinding
    ) : FreeWordTopViewHolder(binding.root) {

        fun bind(item: FreeWordTopItem.TextSection) {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.setValue(item.title)
            binding.executePendingBindings()
        }
    }

    inner class DefaultSectionViewHolder(
        val binding: ItemSpotDefaultSectionBinding
    ) : FreeWordTopViewHolder(binding.root) {

        fun bind() {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class HistoryInductionViewHolder(
        val binding: ItemSpotHistoryInductionBinding
    ) : FreeWordTopViewHolder(binding.root) {

        fun bind() {
            // Only the callback is set here; this row gets no divider tag and no forced binding
            // flush.
            binding.setClickCallback(callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FreeWordTopViewHolder {
        // Unknown ids fall back to DEFAULT_SECTION, so a bad id yields an empty section rather
        // than a crash.
        return when (FreeWordTopViewType.get(type)) {
            FreeWordTopViewType.SPOT_SEARCH -> SpotSearchViewHolder(
                ItemMenuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            FreeWordTopViewType.SPOT_HISTORY -> HistoryViewHolder(
                ItemSpotHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            FreeWordTopViewType.NO_SPOT_HISTORY -> NoHistoryViewHolder(
                ItemSpotNoHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            FreeWordTopViewType.TEXT_SECTION -> TextSectionViewHolder(
                ItemSpotTextSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            FreeWordTopViewType.DEFAULT_SECTION -> DefaultSectionViewHolder(
                ItemSpotDefaultSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            FreeWordTopViewType.HISTORY_INDUCTION -> HistoryInductionViewHolder(
                ItemSpotHistoryInductionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            FreeWordTopViewType.AD_SECTION -> AdViewHolder(
                ItemMapProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Example: with rows [SpotSearch, TextSection, History], deleting index 2 leaves no History,
     * so NoHistory is appended at index 2 and announced as inserted.
     */
    fun updateSpotHistory(itemIndex: Int, isMyDataError: Boolean) {
        removeItem(itemIndex)
        if (itemList.none { it.viewType == FreeWordTopViewType.SPOT_HISTORY }) {
            itemList.add(FreeWordTopItem.NoHistory(isMyDataError))
            notifyItemInserted(itemList.size - 1)
        }
        // Rebinds from the deleted index onward so that remaining history rows pick up their new
        // positions.
        notifyItemRangeChanged(itemIndex, itemList.size)
    }

    override fun onBindViewHolder(holder: FreeWordTopViewHolder, position: Int) {
        // Each cast below holds because onCreateViewHolder built the holder from this same item's
        // viewType; a mismatch would throw ClassCastException.
        val item = itemList[position]
        when (item) {
            is FreeWordTopItem.SpotSearch -> (holder as SpotSearchViewHolder).bind()
            is FreeWordTopItem.History -> (holder as HistoryViewHolder).bind(item, position)
            is FreeWordTopItem.NoHistory -> (holder as NoHistoryViewHolder).bind(item)
            is FreeWordTopItem.TextSection -> (holder as TextSectionViewHolder).bind(item)
            is FreeWordTopItem.DefaultSection -> (holder as DefaultSectionViewHolder).bind()
            is FreeWordTopItem.HistoryInductionSection -> (holder as HistoryInductionViewHolder).bind()
            is FreeWordTopItem.AdSection -> (holder as AdViewHolder).bind(position)
        }

        // 行タップで反応するのは履歴のみ
        holder.itemView.setOnClickListener {
            // The listener captures the item from this bind, and a new listener is set on every
            // bind, so a recycled view never acts on an older row.
            when (item) {
                is FreeWordTopItem.History -> callback.onClickSpotHistory(item.spotHistory)
                is FreeWordTopItem.SpotSearch,
                is FreeWordTopItem.NoHistory,
                is FreeWordTopItem.TextSection,
                is FreeWordTopItem.DefaultSection -> Unit
                is FreeWordTopItem.HistoryInductionSection -> Unit
                else -> Unit
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType.id
    }

    /**
     * Each bind creates a new banner view sized by the container's adaptive banner size and starts
     * loading it immediately.
     */
    inner class AdViewHolder(val binding: ItemMapProviderBinding) : FreeWordTopViewHolder(binding.root) {
        fun bind(position: Int) {
            val adRequest = AdManagerAdRequest.Builder().build()
            binding.container.addView(AdManagerAdView(binding.root.context).apply {
                setAdSizes(binding.container.getAdaptiveBannerSize())
                adUnitId = "YOUR_AD_UNIT_ID"
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // On a successful load the container background turns black and an
                        // impression event is logged.
                        binding.container.setBackgroundColor(resources.getColor(R.color.guideline_contents_color_black, null))
                        sendFirebaseAnalytics("バナー_地点検索TOP")
                    }
                    override fun onAdClicked() {
                        sendFirebaseAnalytics("バナー_地点検索TOP_タップ")
                    }
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Uses the position captured at bind time, so a failed load drops the row
                        // at that index from the list.
                        removeItem(position)
                    }
                }
                loadAd(adRequest)
            })
            binding.executePendingBindings()
        }
    }

    /**
     * Every ad event is sent under the "GoogleAd" category, with the action label naming the
     * banner and the event.
     */
    internal fun sendFirebaseAnalytics(action: String) {
        AnalyticsTracker.sendEvent("GoogleAd", action)
    }

    companion object {
        /** A row's tap (onBindViewHolder's listener): only history rows react. */
        @JvmStatic
        fun handleTopItemClick(item: FreeWordTopItem, adapter: FreeWordTopAdapter, view: View?) {
            when (item) {
                is FreeWordTopItem.History -> adapter.callback.onClickSpotHistory(item.spotHistory)
                else -> Unit
            }
        }

        /**
         * Number of grid columns for the search categories in portrait.
         */
        private const val SEARCH_SPOT_CATEGORY_SPANCOUNT = 6
    }
}
