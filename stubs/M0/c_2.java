// Stand-in for Google Mobile Ads' banner ad listener.
package M0;

public abstract class c_2 {
    public abstract void B();

    public abstract void a();

    public abstract void c(k_2 error);

    public abstract void i();

    public abstract void j();
}
