/*
 * A ring buffer that holds up to 50 objects for reuse. put writes at putIndex and take reads at
 * takeIndex, both taken modulo the array length. take returns null instead of waiting when the
 * pool is empty, and put throws IllegalStateException when it is full.
 */
package app.util;

/**
 * オブジェクトプール
 */
public class ObjectPool<T>
{
	/**
	 * 保持しておくオブジェクトの最大値
	 */
	private static final int MAX_POOL_SIZE = 50;

	/**
	 * カウンタ
	 */
	public int putIndex = 0;
	public int takeIndex = 0;
	public int size = 0;

	/**
	 * ロック
	 */
	public Object lock = new Object();

	/**
	 * プール
	 */
	public T items[] = (T[]) new Object[MAX_POOL_SIZE];

	/**
	 * プールからオブジェクトを取得する。
	 *
	 * なければnullを渡す
	 */
	public synchronized final T take()
	{
		synchronized (lock)
		{
			while (size == 0)
			{
				return null;
			}

			// For example, after put(A) and put(B), take returns A from slot 0 and leaves
			// takeIndex at 1 and size at 1.
			final T t = items[takeIndex % items.length];

			items[takeIndex % items.length] = null;

			takeIndex++;
			size--;
			notify();

			// Once the pool drains, clear resets both indexes to 0, so counting restarts from the
			// first slot.
			if (size == 0)
			{
				this.clear();
			}
			return t;
		}
	}

	/**
	 * プールにオブジェクトを登録する。
	 */
	public final synchronized void put(final T element)
	{
		if (size >= items.length)
		{
			throw new IllegalStateException();
		}
		synchronized (lock)
		{
			items[putIndex % items.length] = element;
			putIndex++;
			size++;
			notify();
		}
	}

	/**
	 * プール内のオブジェクトをクリアする。
	 */
	public final void clear()
	{
		synchronized (lock)
		{
			putIndex = 0;
			takeIndex = 0;
			size = 0;
			for (int i = 0; i < items.length; i++)
			{
				items[i] = null;
			}
		}
	}
}
