// Stand-in for AndroidX font-request callback holder (its callback, cleared when no longer wanted).
package fontrequests;

public class CallbackHolder {
    public volatile Object callback;
}
