/*
 * Sorts StampItem values by ascending order and returns -1, 0 or 1. Comparing rather than
 * subtracting avoids int overflow, for example Integer.MIN_VALUE against 1.
 */
package mellatro.stamp.tour.list;

import java.util.Comparator;

class NumericOrderComparator implements Comparator<StampItem> {

    
    public int compare(StampItem a, StampItem b)
    {
    	int lhs = a.order;
    	int rhs = b.order; 
    	
    	return compareByNumber( lhs, rhs);
    }
    
    private int compareByNumber(int lhs, int rhs)
    {
    	return lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
    }

}
