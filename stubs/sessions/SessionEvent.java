// Stand-in for Firebase Sessions' SessionEvent.
package sessions;

public class SessionEvent extends c4.F_2 {
}
