/*
 * Orders StampItem values by name with the default locale's Collator, so the order follows that
 * locale's text rules rather than raw character codes.
 */
package mellatro.stamp.tour.list;

import java.text.Collator;
import java.util.Comparator;

class NameCollatorComparator implements Comparator<StampItem>
{

	  private final Collator collator;

	  NameCollatorComparator() {
	    collator = Collator.getInstance();
	  }
	  
	  public int compare(StampItem a, StampItem b)
	  {
		  String lhs = a.name; 
	      String rhs = b.name; 
	      return compareByName(lhs, rhs);
	  }
	  
	  private int compareByName(String lhs, String rhs)
	  {
		// Prefixing "" turns a null name into the text "null" instead of throwing.
		return collator.compare("" + lhs, "" + rhs);
	  }
	
}
