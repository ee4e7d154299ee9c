/*
 * Shows autocomplete results in a RecyclerView, optionally followed by one extra row that echoes
 * the typed search word. setAutocompleteList replaces the list and the word, then redraws
 * everything. getItemViewType maps each position to one of the nested holders' VIEW_TYPE
 * constants, onCreateViewHolder inflates the matching binding wired to the shared callback, and
 * onBindViewHolder casts the item at that position to the type its holder expects. The extra row
 * always sits at index list.size, after every real item.
 */
package com.sysazo.local.navitimedrive.presentation.autocomplete.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import app.databinding.ItemAddressBinding
import app.databinding.ItemCategoryBinding
import app.databinding.ItemSpotBinding
import app.databinding.ItemWordBindingImpl as ItemWordBinding
import app.items.DividerType

/**
 * オートコンプリートのアイテムをリストで表示するためのアダプター
 */
class AutocompleteListAdapter(
    private val callback: AutocompleteItemClickCallback,
    private val isArrowSearchInputWord: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Number of extra rows added after the real items when isArrowSearchInputWord is true.
         */
        private const val EXTEND_SIZE = 1
    }
    /**
     * Holds only the items left by the filter in setAutocompleteList, so positions index into this
     * filtered list.
     */
    private var autocompleteItemList: List<AutocompleteItem> = emptyList()
    /**
     * Word bound into the extra row. It is empty until setAutocompleteList is first called.
     */
    private var inputWord = ""

    /**
     * With 3 items and isArrowSearchInputWord true this returns 4, and position 3 is the word row;
     * with the flag false it returns 3 and no word row exists.
     */
    override fun getItemCount(): Int {
        var correctionSize = 0
        if (isArrowSearchInputWord) {
            correctionSize = EXTEND_SIZE
        }
        return autocompleteItemList.size + correctionSize
    }

    override fun getItemViewType(position: Int): Int {
        // The first index past the list is the word row; when the flag is false the count never
        // reaches this index.
        if (position == autocompleteItemList.size) {
            return AutocompleteInputWordViewHolder.VIEW_TYPE
        }
        return when (autocompleteItemList[position]) {
            is AutocompleteSpotItem -> AutocompleteSpotViewHolder.VIEW_TYPE
            is AutocompleteCategoryItem -> {
                AutocompleteCategoryViewHolder.VIEW_TYPE
            }
            is AutocompleteAddressItem -> AutocompleteAddressViewHolder.VIEW_TYPE
            else -> AutocompleteSpotViewHolder.VIEW_TYPE
        }
    }

    /**
     * Each cast must match the choice made in getItemViewType for the same position; the word row
     * reads inputWord instead of the list, so its index is never looked up.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AutocompleteCategoryViewHolder -> holder.binding.setItem(autocompleteItemList[position] as AutocompleteCategoryItem)
            is AutocompleteSpotViewHolder -> holder.binding.item = autocompleteItemList[position] as AutocompleteSpotItem
            is AutocompleteAddressViewHolder -> holder.binding.addressItem = autocompleteItemList[position] as AutocompleteAddressItem
            is AutocompleteInputWordViewHolder -> holder.binding.setQuery(inputWord)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every new row gets the same divider tag except address rows, which set no tag.
        val dividerType = DividerType.ALL_LINE
        return when (viewType) {
            AutocompleteCategoryViewHolder.VIEW_TYPE -> {
                val binding = ItemCategoryBinding.inflate(layoutInflater, parent, false).apply {
                    setItemClickCallback(callback)
                    root.setTag(R.id.divider_type, dividerType)
                }
                AutocompleteCategoryViewHolder(binding)
            }
            AutocompleteSpotViewHolder.VIEW_TYPE -> {
                val binding = ItemSpotBinding.inflate(layoutInflater, parent, false).apply {
                    setClickCallback(callback)
                    root.setTag(R.id.divider_type, dividerType)
                    executePendingBindings()
                }
                AutocompleteSpotViewHolder(binding)
            }
            AutocompleteInputWordViewHolder.VIEW_TYPE -> {
                val binding = ItemWordBinding.inflate(layoutInflater, parent, false).apply {
                    setItemClickCallback(callback)
                    root.setTag(R.id.divider_type, dividerType)
                    executePendingBindings()
                }
                AutocompleteInputWordViewHolder(binding)
            }
            else -> {
                val binding = ItemAddressBinding.inflate(layoutInflater, parent, false).apply {
                    setItemClickCallback(callback)
                }
                AutocompleteAddressViewHolder(binding)
            }
        }
    }

    /**
     * オートコンプリートリストを設定し、画面に表示する
     */
    fun setAutocompleteList(list: List<AutocompleteItem>, word: String) {
        // Category items stay only when isMostBottomLayer is true; all other item kinds pass
        // through unchanged.
        autocompleteItemList = list.filter {
            if (it is AutocompleteCategoryItem) {
                it.isMostBottomLayer
            } else {
                true
            }
        }
        inputWord = word

        // Rebinds every row, including the word row, because both the list and the word may have
        // changed.
        notifyDataSetChanged()
    }

    /**
     * オートコンプリートのアスポット一件アイテム
     */
    class AutocompleteSpotViewHolder(
        val binding: ItemSpotBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The four VIEW_TYPE values (0 to 3) must stay distinct, since the adapter routes rows
             * by these numbers alone.
             */
            const val VIEW_TYPE = 1
        }
    }

    /**
     * オートコンプリートのジャンル検索アイテム
     */
    class AutocompleteCategoryViewHolder(
        val binding: ItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * オートコンプリートの検索単語
     */
    class AutocompleteInputWordViewHolder(
        val binding: ItemWordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 2
        }
    }

    /**
     * オートコンプリートの住所アイテム
     */
    class AutocompleteAddressViewHolder(
        val binding: ItemAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 3
        }
    }

    /**
     * オートコンプリートのアイテムをクリックした場合の処理
     */
    interface AutocompleteItemClickCallback {
        /**
         * リストのアイテムをクリックした場合
         */
        fun onClick(item: AutocompleteItem)

        /**
         * 検索入力単語をクリックした場合
         */
        fun onClickInputWord(inputWord: String)
    }
}
