// Stand-in for datatransport's LogEventDropped.Reason.
package Q1;

public enum c {
    MESSAGE_TOO_OLD
}
