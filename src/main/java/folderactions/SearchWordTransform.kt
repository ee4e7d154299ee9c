package folderactions

import com.sysazo.auto.screen.myfolder.MyFolderViewModel

/**
 * Gives a search word as it goes into the search pattern: a lookahead that finds the word, taken
 * literally, anywhere in the searched text, normalized (NFKC) as the searched text is, so that
 * full-width letters and digits match their ordinary forms.
 */
class SearchWordTransform(private val viewModel: MyFolderViewModel) : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence = "(?=.*" + Regex.escape(viewModel.normalize(word)) + ")"
}
