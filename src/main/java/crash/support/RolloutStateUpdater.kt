/*
 * Copies the rollout assignments from a rollouts-state snapshot into user metadata, and queues a
 * persist task only when the stored assignments change.
 */
package crash.support

import android.util.Log
import app.rollout.RolloutsStateBase
import app.rollout.RolloutsStateListener
import metadata.PersistRolloutsTask
import metadata.RolloutAssignment
import metadata.UserMetadata

class RolloutStateUpdater(private val userMetadata: UserMetadata) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsStateBase) {
        val newAssignments = rolloutsState.rolloutAssignments.map {
            RolloutAssignment.create(
                it.parameterValue,
                it.rolloutId,
                it.parameterKey,
                it.variantId,
                it.templateVersion
            )
        }
        var didKeyChange: Boolean
        // Locking on the shared rolloutsState makes the update and the read of assignments one
        // step. The list handed to the persist task therefore matches the update just made, and
        // the task itself runs on the metadata worker.
        synchronized(userMetadata.rolloutsState) {
            didKeyChange = userMetadata.rolloutsState.updateAssignments(newAssignments)
            // When updateAssignments returns false, no persist task is queued.
            if (didKeyChange) {
                val rolloutAssignmentList = userMetadata.rolloutsState.assignments
                userMetadata.worker.submit(PersistRolloutsTask(userMetadata, rolloutAssignmentList))
            }
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
