package app.util;

import java.util.Timer;
import java.util.TimerTask;

import jaltator.JaltaTorUploader;
import jaltator.PeriodicFlushTask;

/**
 * 遅延実行タスクのユーティリティクラス
 *
 */
public final class DelayedPostTask extends TimerTask
{
	public Timer timer;
	public JaltaTorUploader.TimerListener target;
	public int state = 0;
	public long delayMillis = 0L;
	public boolean active = false;

	/**
	 * コンストラクタ
	 */
	public DelayedPostTask(final JaltaTorUploader.TimerListener target, final long delayMillis)
	{
		this.timer = new Timer();
		this.target = target;
		this.state = 0;
		this.delayMillis = delayMillis;
		this.active = false;
	}


	/* (非 Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	@Override
	public final synchronized void run()
	{
		// An inactive task cancels its timer, but this run still goes on to post below.
		if (!this.active)
		{
			this.timer.cancel();
		}

		// target is the uploader's TimerListener; the flush task is posted on the uploader's handler.
		final JaltaTorUploader.TimerListener listener = this.target;
		// The runnable is posted only while state is 0.
		if (this.state == 0)
		{
			listener.uploader.handler.post(new PeriodicFlushTask(listener));
		}
	}
}
