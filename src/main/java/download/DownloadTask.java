package download;

/**
 * Hands a request to a worker's download thread.
 */
public final class DownloadTask implements Runnable {

    public final DownloadWorker.DownloadThread thread;
    public final DownloadRequest request;

    public DownloadTask(DownloadWorker.DownloadThread thread, DownloadRequest request) {
        this.thread = thread;
        this.request = request;
    }

    @Override
    public void run() {
        thread.post(request);
    }
}
