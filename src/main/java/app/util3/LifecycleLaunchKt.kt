package app.util3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * [lifecycleOwner] のライフサイクルが [state] 以上の間 Flow を収集し、[state] を下回った場合は自動でキャンセルされる。
 *
 * @return　Job
 *
 */
fun Flow<*>.launchInRepeatOnLifecycle(lifecycleOwner: LifecycleOwner, state: Lifecycle.State = Lifecycle.State.STARTED): Job = lifecycleOwner.lifecycleScope.launch { lifecycleOwner.repeatOnLifecycle(state) { this@launchInRepeatOnLifecycle.collect() } }
