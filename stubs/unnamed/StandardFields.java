// Stand-in for play services' standard drive metadata fields.
package unnamed;

class StandardFields {
    static FieldAdapter<?> a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    static FieldAdapter<?> A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q;
}
