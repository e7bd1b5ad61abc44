/*
 * Static state shared by Main: the table currently shown and the string resource id of the chosen
 * family.
 */
package dorralio.pack;

public class data {
    public  static String selattuale="elementi";
    public  static int genattuale=R.string.Alkanes;
}
