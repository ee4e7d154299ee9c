/*
 * Wraps an HttpURLConnection, forwarding calls while filling one NetworkMetricBuilder with the
 * request start, method, response code, content type, payload size and completion time. The start
 * time is set once, by connect or by whichever response getter runs first, with -1 marking it
 * unset. The time to response initiated is set once, by getResponseCode or getResponseMessage.
 * Stream getters return wrapping streams that share the builder and timer. Failing I/O calls
 * record completion and log an error before rethrowing; disconnect and non-stream getContent build
 * the metric.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

import app.startup.NetworkMetricBuilder;
import perf.logging.PerfLogger;

/**
 * Instrumented {@code HttpURLConnection}
 * 네트워크 모니터링용 Performance logging.
 */
final public class InstrumentedConnection
{
    /**
     * Shared logger, used only when reading the response code fails in getErrorStream.
     */
    public static final PerfLogger logger = PerfLogger.getInstance();

    /** 계측 대상 url 접속 */
    public final HttpURLConnection connection;
    /** 네트워크 객체 정보 */
    public final NetworkMetricBuilder metricBuilder;
    /** 경과시간 */
    public final Timer timer;
    /** 요청 수행된 시간 */
    public long startTime = -1;
    /** 응답이 수행된 시간 */
    public long responseTime = -1;

    public InstrumentedConnection(HttpURLConnection connection, Timer timer, NetworkMetricBuilder metricBuilder)
    {
        this.connection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, so even a request that fails on connect carries it.
        metricBuilder.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException
    {
        // connect()가 처음 호출됐나요? 메트릭 전송용
        if (startTime == -1) {
            timer.d();
            startTime = timer.c;
            metricBuilder.setRequestStartTime(startTime);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    public final void disconnect()
    {
        // The metric is completed and built before the connection closes, so a metric is built
        // even when no response body was read.
        metricBuilder.setTimeToResponseCompleted(timer.b());
        metricBuilder.build();

        connection.disconnect();
    }

    /**
     * @return Object
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getContent()
     */
    public final Object getContent() throws IOException
    {
        // Records the start time and method first, so both are present even if getContent is the
        // only call made.
        recordRequestMethod();
        metricBuilder.setHttpResponseCode(connection.getResponseCode());

        try {
            Object content = connection.getContent();
            // Stream content is handed with the builder and timer to UpdateImpactRecordTask, and
            // the metric is not built here.
            if (content instanceof InputStream) {
                metricBuilder.setResponseContentType(connection.getContentType());
                return new UpdateImpactRecordTask((InputStream) content, metricBuilder, timer);
            }

            // Non-stream content is already fully read, so the size comes from the content length
            // and the metric is built now.
            metricBuilder.setResponseContentType(connection.getContentType());
            metricBuilder.setResponsePayloadBytes(connection.getContentLength());
            metricBuilder.setTimeToResponseCompleted(timer.b());
            metricBuilder.build();
            return content;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * @return Object
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getContent(Class[])
     */
    public final Object getContentWithTypes(Class[] classes)
            throws IOException
    {
        // Same flow as getContent, but the class array is passed to getContent(Class[]).
        recordRequestMethod();
        metricBuilder.setHttpResponseCode(connection.getResponseCode());

        try {
            Object content = connection.getContent(classes);
            if ((content instanceof InputStream)) {
                metricBuilder.setResponseContentType(connection.getContentType());
                return new UpdateImpactRecordTask((InputStream) content, metricBuilder, timer);
            }

            metricBuilder.setResponseContentType(connection.getContentType());
            metricBuilder.setResponsePayloadBytes(connection.getContentLength());
            metricBuilder.setTimeToResponseCompleted(timer.b());
            metricBuilder.build();
            return content;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * InputStream error stream 리턴
     * @see java.net.HttpURLConnection#getErrorStream()
     */
    public final InputStream getErrorStream()
    {
        recordRequestMethod();
        // Unlike the other getters, a failed response code read is only logged, so the error
        // stream is still returned.
        try {
            metricBuilder.setHttpResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            logger.log("IOException thrown trying to obtain the response code");
        }

        InputStream inputStream = connection.getErrorStream();
        // HttpURLConnection gives a null error stream when there is no error response; null is
        // returned then, with nothing wrapped.
        if (inputStream != null) {
            return new UpdateImpactRecordTask(inputStream, metricBuilder, timer);
        }
        return null;
    }

    /**
     * InputStream 응답을 리턴
     * 
     * @return inputstream 객체
     * @see java.net.HttpURLConnection#getInputStream()
     */
    public final InputStream getInputStream() throws IOException
    {
        recordRequestMethod();
        metricBuilder.setHttpResponseCode(connection.getResponseCode());
        // The response code and content type are recorded before the stream is requested, outside
        // the try block.
        metricBuilder.setResponseContentType(connection.getContentType());

        try {
            InputStream inputStream = connection.getInputStream();
            if (inputStream != null) {
                return new UpdateImpactRecordTask(inputStream, metricBuilder, timer);
            }

            return null;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * @return OutputStream, or null if the connection returns none
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getOutputStream()
     */
    public final OutputStream getOutputStream() throws IOException
    {
        // recordRequestMethod is not called here, so writing a body alone does not set the start
        // time or method.
        try {
            OutputStream outputStream = connection.getOutputStream();
            if (outputStream != null) {
                // The output stream is wrapped with the same builder and timer, so the wrapper can
                // add to this request's metric.
                return new InstrumentedOutputStream(outputStream, metricBuilder, timer);
            }

            return null;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * @return the permission of the connection.
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getPermission()
     */
    public final Permission getPermission() throws IOException
    {
        // Only adds error recording around the forwarded call; no metric field is set on success.
        try {
            return connection.getPermission();
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * HTTP status code for the HTTP Message.
     * 
     * @return HTTP status code.
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getResponseCode()
     */
    public final int getResponseCode() throws IOException
    {
        recordRequestMethod();

        // responseTime is shared with getResponseMessage, so only the first of the two calls
        // records when the response began.
        if (this.responseTime == -1) {
            this.responseTime = timer.b();
            metricBuilder.setTimeToResponseInitiated(responseTime);
        }

        try {
            int metricValue = connection.getResponseCode();
            metricBuilder.setHttpResponseCode(metricValue);

            return metricValue;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * HTTP status message of the HTTP message.
     * 
     * @return HTTP status message.
     * @throws java.io.IOException
     * @see java.net.HttpURLConnection#getResponseMessage()
     */
    public final String getResponseMessage() throws IOException
    {
        recordRequestMethod();

        if (this.responseTime == -1) {
            responseTime = timer.b();
            metricBuilder.setTimeToResponseInitiated(responseTime);
        }

        try {
            String responseMessage = connection.getResponseMessage();

            // The response code is read after the message, so the metric carries the code even
            // when only the message was asked for.
            metricBuilder.setHttpResponseCode(connection.getResponseCode());

            return responseMessage;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompleted(timer.b());
            SpotHistoryRepositoryType.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Called by the getters such as "getResponseCode()". Records once when the request was started,
     * and records what type of request is being performed.
     * 
     * 요청방식을 기록하거나 기본타입을 선언합니다. - POST, GET..
     */
    public final void recordRequestMethod()
    {
    	// 시작 시간은 처음 한 번만 기록합니다.
    	if(this.startTime == -1)
    	{
    		this.timer.d();
        	this.startTime = this.timer.c;
        	this.metricBuilder.setRequestStartTime(this.startTime);
    	}
        
        // An explicit method wins. Otherwise doOutput picks POST, else GET. For example, a null
        // method with doOutput true records "POST".
        final String requestMethod = getRequestMethod();
        
        if(requestMethod != null)
        {
        	metricBuilder.setHttpMethod(requestMethod);
        } 
        else if (hasOutput())
        {
            metricBuilder.setHttpMethod("POST");
        } else 
        {
            // 기본 서버 데이터는 가져오기이므로
        	metricBuilder.setHttpMethod("GET");
        }
    }

    /**
     * 지정된 url로부터 출력을 수신할 수 있는지에 대한 유무를 리턴한다.
     * 
     * @return HttpURLConnection doOutput
     * 
     * @see java.net.HttpURLConnection#getDoOutput()
     */
    public final boolean hasOutput()
    {
        return this.connection.getDoOutput();
    }
    
    /**
     * Equality, hash and string form come from the wrapped connection. obj is compared against the
     * connection itself, not unwrapped.
     */
    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    public final String getRequestMethod() {
        return connection.getRequestMethod();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
