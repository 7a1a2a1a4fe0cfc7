package bootdb

/** A row of the Boot table: the local date (yyyy-MM-dd) and `bootCount`, the boots that day. */
class BootItem(val date: String, var count: Int)
