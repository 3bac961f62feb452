package mellatro.stamp.tour.list;

/**
 * One spot of the stamp list. NumericOrderComparator sorts on order, the distance in whole metres,
 * and NameCollatorComparator on name, "0" for a spot not yet stamped and "1" for a stamped one, so
 * the list shows the spots still to stamp first, each group nearest first.
 */
class StampItem {
    final int id;
    final double distance;
    final int flag;
    final int order;
    final String name;

    StampItem(int id, double distance, int flag) {
        this.id = id;
        this.distance = distance;
        this.flag = flag;
        this.order = (int) distance;
        this.name = flag > 0 ? "1" : "0";
    }
}
