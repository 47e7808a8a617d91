// Stand-in for Google Mobile Ads' full-screen ad load callback: d on load, b on failure.
package X0;

import M0.k_2;

public abstract class b_2 {
    public abstract void d(Object ad);

    public abstract void b(k_2 error);
}
