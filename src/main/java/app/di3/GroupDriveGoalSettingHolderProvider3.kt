/*
 * Returns a fresh GroupDriveGoalSettingHolder on each call; nothing is looked up from the
 * container.
 */
package app.di3

import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder

/**[GroupDriveGoalSettingHolder].のプロバイダ*/
object GroupDriveGoalSettingHolderProvider3 : (Any) -> Any {

    override fun invoke(context: Any): GroupDriveGoalSettingHolder {
        (context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>)
        return GroupDriveGoalSettingHolder()
    }

}
