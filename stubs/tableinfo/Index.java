// Stand-in for Room's TableInfo.Index.
package tableinfo;

import java.util.List;

public record Index(String name, boolean unique, List<String> columns, List<String> orders) {
}
