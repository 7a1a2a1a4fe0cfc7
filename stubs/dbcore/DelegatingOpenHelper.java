// Stand-in for Room's DelegatingOpenHelper: an open helper wrapping another.
package dbcore;

import dbapi.OpenHelper;

public interface DelegatingOpenHelper {
    OpenHelper getDelegate();
}
