package app.handlers;

/**
 * Every callback is empty, so all events passed here are ignored, including errors.
 */
public final class NoOpAdCallback extends M0.c_2 {
    @Override
    public final void B() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(M0.k_2 error) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }
}
