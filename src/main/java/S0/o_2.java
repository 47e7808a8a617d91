package S0;

/**
 * Holder of the settings dialog: g the activity, h the category spinner, i and j the time number
 * and unit spinners, k the timer switch.
 */
public final class o_2 {
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
