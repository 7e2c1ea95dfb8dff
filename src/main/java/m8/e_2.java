package m8;

/** The type of the link router's instance (m8.o_2.a), read only so that the router is initialised. */
public final class e_2 {
}
