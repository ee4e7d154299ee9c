package app.callbacks5;

import android.os.RemoteException;
import android.view.View;

import androidx.car.app.ICarHost;
import androidx.car.app.HostDispatcher;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.utils.RemoteUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.encoders.EncodingException;
import com.sysazo.local.navitimedrive.infra.EvvoToRepository;
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopFragment;
import com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoFragment;
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment;
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import clock.Clock;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import io.reactivex.functions.Predicate;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import responsemodel.ParsedResponse;
import responsemodel.ResponseParser;
import app.map.control.MapController;
import schedule.ScheduledItem;
import taskbridge.TaskCompletable;
import timefilter.ActivePeriodFilter;
import transport.TransportBackend;

/**
 * One handler type serves many callback interfaces. Target is cast to the type each method
 * expects, so only the methods that match the constructed target can be used.
 */
public final class CctRequestHandler implements CallbackToFutureAdapter.Resolver, RemoteUtils.RemoteCall, Predicate, OnFailureListener, SingleOnSubscribe, androidx.lifecycle.Observer, MaterialDialog.ListCallbackSingleChoice, CompletableOnSubscribe, MapController.OverlayTag {
    public final int kind;
    public final Object target;

    /**
     * POSTs the gzip-compressed, JSON-encoded payload. Redirects are not followed: a 301, 302 or
     * 307 comes back with its Location URL so the caller can retry there.
     */
    public final Object sendRequest(final Object o) throws IOException {
        final TransportBackend backend = (TransportBackend)this.target;
        final TransportBackend.Request request = (TransportBackend.Request)o;
        backend.getClass();
        Logger.debug("Making request to: %s", request.url);
        final HttpURLConnection httpURLConnection = (HttpURLConnection)request.url.openConnection();
        // Connect timeout is 30000 ms (30 s). The read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only writing the request body maps failures to the 500 and 400 results.
        try {
            final OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                }
                catch (final Throwable t) {
                    try {
                        gzipOutputStream.close();
                    }
                    catch (final Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                gzipOutputStream.close();
            }
            catch (final Throwable t) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    }
                    catch (final Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        catch (final ConnectException | UnknownHostException ex) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new TransportBackend.Response(500, null, 0L);
        }
        catch (final EncodingException | IOException ex) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new TransportBackend.Response(400, null, 0L);
        }
        // Failures from here on are not mapped to a status. They propagate as IOException.
        final int responseCode = httpURLConnection.getResponseCode();
        Logger.debug("Status Code: %d", responseCode);
        Logger.debugTagged("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debugTagged("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Non-redirect, non-200 codes return with no body read and a zero delay.
            if (responseCode != 200) {
                return new TransportBackend.Response(responseCode, null, 0L);
            }
            final TransportBackend.Response response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                final InputStream inputStream2;
                // The body is decompressed only when the response says it is gzip.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    inputStream2 = new GZIPInputStream(inputStream);
                }
                else {
                    inputStream2 = inputStream;
                }
                try {
                    // Only the delay is kept from the parsed body.
                    final long delayMillis = ((ParsedResponse)ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2)))).delayMillis;
                    response = new TransportBackend.Response(responseCode, null, delayMillis);
                }
                catch (final Throwable t) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        }
                        catch (final Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                    }
                    throw t;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            }
            return response;
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        // A missing Location header makes the URL constructor throw, and the exception propagates.
        return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
    }

    @Override
    public final Object call() throws RemoteException {
        final ICarHost carHost = ((HostDispatcher)this.target).a;
        carHost.getClass();
        // Throws RemoteException if the host call fails.
        return INavigationHost.Stub.asInterface(carHost.getHost("navigation"));
    }

    @Override
    public final void onFailure(final Exception ex) {
        final TaskCompletable.Listener listener = (TaskCompletable.Listener) this.target;

        // The error is reported before the listener is disposed.
        listener.onError(ex);
        listener.dispose();
    }

    @Override
    public final boolean test(final Object o) {
        final ActivePeriodFilter filter = (ActivePeriodFilter)this.target;
        final ScheduledItem item = (ScheduledItem)o;
        boolean b;
        if (filter.settings.showAll) {
            b = true;
        }
        else {
            final Clock clock = filter.clock;
            final boolean isPrimary = KindMatcher.matches(item.getKind(), 1);
            boolean inPeriod = false;
            if (isPrimary) {
                final long start = item.getPrimaryPeriod().getStart();
                final long end = item.getPrimaryPeriod().getEnd();
                final long now = clock.now();
                // Both bounds are exclusive. For start 100 and end 200, now 100 or 200 fails and
                // now 150 passes.
                if (now > start && now < end) {
                    inPeriod = true;
                }
                b = inPeriod;
            }
            else {
                b = inPeriod;
                if (KindMatcher.matches(item.getKind(), 2)) {
                    final long start2 = item.getSecondaryPeriod().getStart();
                    final long end2 = item.getSecondaryPeriod().getEnd();
                    final long now2 = clock.now();
                    b = inPeriod;
                    if (now2 > start2) {
                        b = inPeriod;
                        if (now2 < end2) {
                            b = true;
                        }
                    }
                }
            }
        }
        return b;
    }

    public CctRequestHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onSelection(final MaterialDialog materialDialog, final View view, final int n, final CharSequence charSequence) {
        // Kind 7 selects the map-direction handler, and any other kind selects the zoom-level
        // handler.
        switch (this.kind) {
            case 7: {
                return SettingAndroidAutoFragment.onMapDirectionSelected((SettingAndroidAutoFragment)this.target, materialDialog, view, n, charSequence);
            }
            default: {
                return SettingMapFragment.onMapZoomLevelSelected((SettingMapFragment)this.target, materialDialog, view, n, charSequence);
            }
        }
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer callbackSignal) {
        ((CameraControlHelper.ResultWaiter)this.target).completer = callbackSignal;
        return "waitFor3AResult";
    }

    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        ApplicationSettingUseCase.runClearSettings((ApplicationSettingUseCase)this.target, emitter);
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        EvvoToRepository.invokeDeleteAllLoop((EvvoToRepository)this.target, emitter);
    }

    @Override
    public final void onChanged(final Object o) {
        RouteCustomizeTopFragment.onNavResultEdited((Function1)this.target, o);
    }
}
