// Stand-in for the ads SDK's parent component (obfuscated pt0).
package unnamed;

class pt0 {
    jt2<android.content.Context> P;
    jt2 k, u, U, X0, T1, Z1, a2, b2, s1, t1, u1, v1, w1, y1, z1;
    jt2 A1, B1, C1, D1, E1, F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, U1, V1, W1;
    Child c2;
    Module h;

    static class Child {
        jt2 c, g, j, q, t, x, N, O, P, T;
    }

    static class Module {
        Object k;
    }
}
