package select.internal

import com.sysazo.components.routesearch.search.GuideElevationBinding
import app.coroutines.MemberPresenter
import kotlin.coroutines.ContinuationInterceptor

object TimeoutRegister : Function3<TimeoutParam, ListenerRegistry, Any?, Unit>
{

	/**
	 * Completes the registration at once when the timeout is not positive, otherwise schedules the
	 * timeout task on the delay found in the waiter's context (or the default one).
	 */
	override fun invoke(param: TimeoutParam, waiter: ListenerRegistry, ignoredParam: Any?)
	{
		if (param.timeout <= 0L)
		{
			waiter.completeRegistration(Unit)
		}
		else
		{
			val task = UpdateImpactRecordTask(waiter, param)
			// Every waiter passed here must be a GuidanceItem, or the cast throws
			// ClassCastException.
			val w = waiter as GuidanceItem
			val context = w.context
			// Uses the default binding when the context's interceptor isn't a
			// GuideElevationBinding.
			val binding = context[ContinuationInterceptor] as? GuideElevationBinding ?: MemberPresenter.defaultBinding
			val elviator = binding.invokeOnTimeout(param.timeout, task, context)
			waiter.disposeOnCompletion(elviator)
		}
	}
}
