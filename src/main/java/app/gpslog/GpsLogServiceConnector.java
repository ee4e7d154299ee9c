/*
 * Binds to the GPS log service and, once the binder arrives, pushes a manager's log mode, upload
 * target, write listener, output directory, log type and interval into the service's recorder. The
 * constructor registers one GpsLogServiceConnection under type 4 and fixes serviceType to 4, so
 * getService and getServiceState always read that entry. onServiceConnected extracts the service
 * and marks the state bound, and only then calls back into getService, which refuses any
 * connection not in state 1. onServiceDisconnected reverses this, dropping the service from the
 * manager and from the navigation controller.
 */
package app.gpslog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.jaltator.LogConnectionHolder;
import app.jaltator.LogRequestConfig;
import app.positioning2.OwnerBinding;
import logcore.GpsLogConfig;
import logcore.GpsLogRecorder;
import logger.GpsLogManager;
import app.libra.step.GpsLogTask;
import logger.GpsLogWriteListener;
import app.positioning2.ReceiverHolder;
import app.positioning2.ListenerWrapper;
import settings.GpsLogSetting;

import com.sysazo.components.jaltator.NTGPSLogService;
import com.sysazo.components.jaltator.service.NTServiceNotBindedException;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GpsLogServiceConnector {
	/** サービスタイプ */
	public final int serviceType;

	/** 複数のService(種類?)に対してConnectionを取得するためのMap */
	public final HashMap<Integer, BaseServiceConnection<?,?>> connectionsByType = new HashMap<Integer, BaseServiceConnection<?,?>>();

	/**
	 * When non-null this must be a ListenerWrapper, because both connection callbacks cast it to
	 * reach its owner manager and its bind callback.
	 */
	public final ServiceStateListener listener;

	public final Context context;

	/**
	 * @param context コンテキスト
	 * @param listener サービス状態のリスナー
	 */
	public GpsLogServiceConnector(Context context, ServiceStateListener listener) {
		this.context = context;
		this.listener = listener;
		this.serviceType = 4;
		/* Service Connectionを初期化 */
		this.connectionsByType.put(4, new GpsLogServiceConnection());
	}

	/**
	 * Android calls onServiceConnected and onServiceDisconnected; subclasses supply how the
	 * service is pulled from the binder, the bind and unbind hooks and the Intent used to bind.
	 */
	public abstract class BaseServiceConnection<T extends NTGPSLogService, S> implements ServiceConnection {
		/**
		 * Set from the binder on connect; null before the first connection and after a disconnect.
		 */
		public T service;
		/** サービス生成状態(1: バインド中, 3: 未バインド) */
		public int state = 3;
		private final CopyOnWriteArrayList<S> listeners = new CopyOnWriteArrayList<S>();

		/**
		 * サービスへの接続に成功した際実行
		 * 
		 * @param name コンポーネント名
		 * @param binder {@link NTGPSLogService}とのバインダー
		 * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName,
		 *      android.os.IBinder)
		 */
		@Override
		public final void onServiceConnected(ComponentName name, IBinder binder) {
			/* T型のサービスクラスを抜き出す。 */
			this.service = extractService(binder);
			// A binder that yields no service leaves state at 3, so getService keeps throwing.
			if (this.service != null) {
				this.onServiceBound(this.service);
				// Must be set before the getService call below, which throws
				// NTServiceNotBindedException unless state is 1.
				this.state = 1;
				ServiceStateListener listener = GpsLogServiceConnector.this.listener;
				if (listener != null) {
					// The listener must be a ListenerWrapper. If its manager has no
					// connector, only the state is updated.
					ListenerWrapper connectionListener = (ListenerWrapper) listener;
					GpsLogManager manager = connectionListener.owner;
					GpsLogServiceConnector connector = manager.connector;
					// With no connector on the manager, only the bound state is recorded and no
					// configuration is pushed.
					if (connector != null) {
						try {
							manager.service = connector.getService();

							/* ログモードを反映 */
							manager = connectionListener.owner;
							NTGPSLogService logService = manager.service;
							int mode = manager.logMode;
							GpsLogRecorder recorder = logService.mController;
							// A stopped recorder does not get the mode; otherwise its own config
							// object is changed and passed back to applyConfig.
							if (!recorder.stopped) {
								GpsLogConfig config = recorder.config;
								config.mode = mode;
								recorder.applyConfig(config);
							}

							/* 送信先を反映: the upload's URL and the connection that takes the manager's request headers */
							recorder.logServerUrl = manager.logServerUrl;
							// Unlike the mode, the URL and the connection holder are replaced even
							// when the recorder is stopped.
							LogRequestConfig requestConfig = new LogRequestConfig();
							requestConfig.registry = new OwnerBinding(manager);
							recorder.connectionContext = new LogConnectionHolder(recorder, requestConfig);

							/* 出力先とリスナーを反映 */
							manager = connectionListener.owner;
							logService = manager.service;
							GpsLogWriteListener writeListener = new GpsLogWriteListener(manager);
							String directory = manager.logDirectory;
							recorder = logService.mController;
							if (!recorder.stopped) {
								GpsLogConfig config = recorder.config;
								// The legacy listener is cleared and a write listener bound to
								// this manager is set, together with the manager's log directory.
								config.legacyListener = null;
								config.listener = writeListener;
								config.directory = directory;
								recorder.applyConfig(config);
							}

							manager = connectionListener.owner;
							GpsLogSetting settings = manager.settings;
							// Without settings the log type and interval keep the service's
							// current values; with them, both are applied even to a stopped
							// recorder.
							if (settings != null) {
								manager.service.setLogType(settings.logType);
								manager = connectionListener.owner;
								logService = manager.service;
								int interval = manager.settings.intervalSeconds;
								recorder = logService.mController;
								GpsLogConfig config = recorder.config;
								// Seconds become milliseconds, e.g. an interval of 5 gives 5000;
								// the int product overflows past about 2147483 seconds.
								config.intervalMillis = interval * 1000;
								recorder.applyConfig(config);
							}

							GpsLogManager.BindCallback callback = connectionListener.listenerInfo;
							NTGPSLogService boundService = connectionListener.owner.service;
							// The bind callback must be a ReceiverHolder; the navigation
							// controller, if present, gets the bound service, and a GpsLogTask is
							// then queued on the receiver.
							ReceiverHolder libraCallback = (ReceiverHolder) callback;
							try {
								com.sysazo.components.navi.navigation.NavigationController navigation = libraCallback.receiver.getContext().getNavigationHandler().navigation;
								if (navigation != null) {
									navigation.gpsLogService = boundService;
								}
								libraCallback.receiver.enqueue(new GpsLogTask());
							} catch (LibraServiceInvalidException e) {
								// Libraが無効な場合は何もしない
							}
						} catch (NTServiceNotBindedException e) {
							// A failure here skips the remaining configuration; it is only logged,
							// and the connection stays in state 1.
							Log.e(GpsLogManager.TAG, "onBinded error:", e);
						}
					}
				}
			}
		}

		public abstract void onServiceBound(T service);

		/**
		 * サービスとのバインダーからサービスのユニークオブジェクトを抜き取り返す。
		 * 
		 * @param binder サービスのバインダー
		 * @return サービスオブジェクト
		 */
		public abstract T extractService(IBinder binder);

		/**
		 * サービス破棄時実行
		 * 
		 * @param name コンポーネント名
		 * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
		 */
		@Override
		public final void onServiceDisconnected(ComponentName name) {
			// The unbind hook runs only if a service had been bound.
			if (this.service != null) {
				this.onServiceUnbound(this.service);
			}
			this.service = null;
			this.state = 3;
			ServiceStateListener listener = GpsLogServiceConnector.this.listener;
			// The manager is told of the disconnect before its service reference is cleared; an
			// invalid Libra service skips only clearing the navigation controller's reference.
			if (listener != null) {
				ListenerWrapper connectionListener = (ListenerWrapper) listener;
				connectionListener.owner.onDisconnected();
				connectionListener.owner.service = null;
				ReceiverHolder libraCallback = (ReceiverHolder) connectionListener.listenerInfo;
				try {
					com.sysazo.components.navi.navigation.NavigationController navigation = libraCallback.receiver.getContext().getNavigationHandler().navigation;
					if (navigation != null) {
						navigation.gpsLogService = null;
					}
				} catch (LibraServiceInvalidException e) {
					// Libraが無効な場合は何もしない
				}
			}
		}

		public abstract void onServiceUnbound(T service);

		public abstract Intent createBindIntent(Context context);
	}

	/**
	 * Binds to NTGPSLogService through its LogBinder.
	 */
	public final class GpsLogServiceConnection extends BaseServiceConnection {

		@Override
		public NTGPSLogService extractService(IBinder binder) {
			// Any other binder type gives null, which onServiceConnected treats as no connection.
			if (binder instanceof NTGPSLogService.LogBinder) {
				return NTGPSLogService.LogBinder.class.cast(binder).getService();
			}
			return null;
		}

		@Override
		public void onServiceBound(NTGPSLogService service) {
			// The cast throws ClassCastException if the bound service is not a GpsLogAction.
			GpsLogAction action = GpsLogAction.class.cast(service);

		}

		@Override
		public void onServiceUnbound(NTGPSLogService service) {
			GpsLogAction action = GpsLogAction.class.cast(service);

		}

		@Override
		public Intent createBindIntent(Context context) {
			// The intent names the NTGPSLogService class explicitly and carries the GpsLogAction
			// class name as its action.
			Intent intent = new Intent(context, NTGPSLogService.class);
			intent.setAction(GpsLogAction.class.getName());
			return intent;
		}
	}

	/**
	 * @return サービスオブジェクト
	 * @throws NTServiceNotBindedException サービスが接続されていない場合
	 */
	public NTGPSLogService getService() throws NTServiceNotBindedException {
		// Only the entry for serviceType registered by the constructor can be found; a missing
		// entry raises the unchecked IllegalArgumentException rather than the declared exception.
		BaseServiceConnection<?, ?> connection = this.connectionsByType.get(this.serviceType);
		if (connection == null) {
			throw new IllegalArgumentException("Service type is illegal.");
		}
		/* サービスの取得 */
		NTGPSLogService service = connection.service;
		// Both checks together mean a service is returned only between a successful connect and
		// the next disconnect.
		if (service == null || connection.state != 1) {
			throw new NTServiceNotBindedException("Service object is null, This service is not in the state of Bind.");
		}
		return service;
	}

	/**
	 * @return state サービスの接続状態
	 */
	public int getServiceState() {
		BaseServiceConnection<?, ?> connection = this.connectionsByType.get(this.serviceType);
		if (connection == null) {
			throw new IllegalArgumentException("Service type is illegal.");
		}
		// Returns 1 while bound and 3 otherwise, starting at 3 before any connection.
		return connection.state;
	}

	/**
	 * Marker type with no methods; the connection callbacks cast it to ListenerWrapper.
	 */
	public interface ServiceStateListener {

	}
}
