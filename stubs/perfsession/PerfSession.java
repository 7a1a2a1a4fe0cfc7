// Stand-in for Firebase Performance's PerfSession type (sessions.PerfSession is the class).
package perfsession;

public class PerfSession {
}
