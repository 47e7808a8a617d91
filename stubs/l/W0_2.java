// Stand-in for AppCompat's expanded action view menu presenter: g is the expanded item.
package l;

import k.n_2;

public class W0_2 {
    public n_2 g;
}
