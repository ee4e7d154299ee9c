/*
 * Adapts an Android Handler to Executor: each command is posted to the handler's message queue and
 * runs on its looper's thread.
 */
package app.routesearch;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor
{
	public final Handler handler;

	public HandlerExecutor(Handler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void execute(Runnable command)
	{
		handler.post(command);
	}
}
