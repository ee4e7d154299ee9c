package settings

/**
 * What the launch gate does next, chosen from AdSettingsViewModel's state: load the app-open ad,
 * open the root screen, or ask for the forced update.
 */
interface MainViewModel {

    fun loadAppOpenAd()

    fun openRootActivity()

    fun showUpdateDialog()
}
