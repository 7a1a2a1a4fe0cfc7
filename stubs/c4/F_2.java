// Stand-in for Firebase Sessions' SessionEvent type under its stored short name (sessions.SessionEvent is the class).
package c4;

public class F_2 {
}
