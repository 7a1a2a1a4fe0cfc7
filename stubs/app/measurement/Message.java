// Stand-in for a network result handed to the worker: kind 0 calls the fetch's callback there.
package app.measurement;

import app.tasks2.BackgroundTask;
import java.io.IOException;

public final class Message implements Runnable {
    public BackgroundTask task;
    public int responseCode;
    public IOException exception;
    public byte[] body;

    public Message(int kind) { }

    @Override public void run() { ((UploadCallback) task.source).onUploadResult(responseCode, exception, body); }
}
