/*
 * A one-shot latch that cancel() can release early. After a cancel, both await overloads throw
 * CancelledException, which is a subclass of InterruptedException, so a caller's existing
 * interrupt handling also catches a cancel.
 */
package app.routesearch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CancellableLatch extends CountDownLatch
{
	public static final class CancelledException extends InterruptedException
	{
	}

	public CancellableLatch()
	{
		super(1);
	}

	public boolean cancelled;

	public final void cancel()
	{
		// A latch already at zero finished normally, so cancelled stays false and later awaits
		// return without throwing.
		if (getCount() == 0)
		{
			// すでに終了しているので何もしない
			return;
		}

		// キャンセルされたことを記録
		cancelled = true;

		// ラッチの終了
		while (getCount() > 0)
		{
			countDown();
		}
	}

	@Override
	public final void await() throws InterruptedException
	{
		super.await();
		if (cancelled)
		{
			throw new CancelledException();
		}
	}

	@Override
	public final boolean await(long timeout, TimeUnit unit) throws InterruptedException
	{
		final boolean result = super.await(timeout, unit);
		if (cancelled)
		{
			throw new CancelledException();
		}

		return result;
	}
}
