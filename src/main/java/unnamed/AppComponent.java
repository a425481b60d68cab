/*
 * Builds one component's dependency graph: the constructor creates provider objects in dependency
 * order from its own modules (a, b, e and f created here, c and d passed in) and from the parent
 * component's providers, and the getters read them. Many providers are gathered by set builders
 * that merge single-item providers with providers of whole sets, and each merged set is passed to
 * exactly one consuming provider such as u, H, P, S or j0. getNetworkClient and getStorage build a
 * new object per call from the same eight values, and createViewModel also assembles one listener
 * set inline.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent extends ff1 {

  /**
   * Supplies shared providers such as P, k, U, X0, T1, Z1, the c2 group and the set contributions
   * (s1, z1, E1 and others) used in the constructor and in createViewModel.
   */
  public final pt0 parentComponent;

  public final j01 a;
  public final hg1 b;
  public final ez0 c;
  public final ef1 d;
  public final h01 e;
  public final p11 f;
  public jt2<m52> g;
  public jt2 h;
  public jt2<o61<e21>> i;
  public jt2<m80> j;
  public jt2<JSONObject> k;
  public jt2<y33> l;
  public jt2<jv0> m;
  public jt2<cv0> n;
  /**
   * Built from j, m, n and two c2 providers; it is the source for the set contributions p, F, g0
   * and A0, each paired with i82.a and k, and it is also passed to I0.
   */
  public jt2<mv0> o;
  public jt2<Set<o61<e21>>> p;
  public jt2<tp0> q;
  public jt2<fg1> r;
  public jt2<o61<e21>> s;
  public jt2<Set<o61<e21>>> t;
  public jt2<h21> u;
  public jt2<u52> v;
  public jt2<View> w;
  /**
   * Feeds four adapters paired with i82.a: y, E, Q and Y, which join the sets O, G, R and c0
   * respectively.
   */
  public jt2<av0> x;
  public jt2<o61<s11>> y;
  /**
   * Shared by A, which joins set G, and m0, the only member of set n0.
   */
  public jt2<yh1> z;
  public jt2<o61<f21>> A;
  public jt2<Set<o61<x31>>> B;
  public jt2<s31> C;
  public jt2<o61<f21>> D;
  public jt2<o61<f21>> E;
  public jt2<Set<o61<f21>>> F;
  public jt2<Set<o61<f21>>> G;
  public jt2<a21> H;
  public jt2<q81> I;
  public jt2<Set<o61<s11>>> J;
  public jt2<pg0> K;
  public jt2<View> L;
  public jt2<u81> M;
  public jt2<o61<s11>> N;
  public jt2<Set<o61<s11>>> O;
  public jt2<o21> P;
  public jt2<o61<k73>> Q;
  public jt2<Set<o61<k73>>> R;
  public jt2<r11> S;
  public jt2<w61> T;
  public jt2<o61<t61>> U;
  public jt2<Set<o61<t61>>> V;
  public jt2<s61> W;
  public jt2<o61<y21>> X;
  public jt2<o61<y21>> Y;
  /**
   * Used by both a0, which joins set c0, and h0, which joins set i0.
   */
  public jt2<o81> Z;
  public jt2<o61<y21>> a0;
  public jt2<o61<y21>> b0;
  public jt2<Set<o61<y21>>> c0;
  public jt2<x21> d0;
  public jt2<iz0> e0;
  public jt2<o61<gk>> f0;
  public jt2<Set<o61<gk>>> g0;
  public jt2<o61<gk>> h0;
  public jt2<Set<o61<gk>>> i0;
  public jt2<g31> j0;
  public jt2<Set<o61<vi.a>>> k0;
  public jt2<c71> l0;
  public jt2<o61<m41>> m0;
  public jt2<Set<o61<m41>>> n0;
  public jt2<l41> o0;
  public jt2<Set<o61<b21>>> p0;
  public jt2<w11> q0;
  public jt2<s81> r0;
  public jt2<Set<o61<h61>>> s0;
  public jt2<Set<o61<h61>>> t0;
  public jt2<k61> u0;
  public jt2<f81> v0;
  public jt2<bf1> w0;
  public jt2<o61<n40>> x0;
  public jt2<Set<o61<n40>>> y0;
  public jt2<y61> z0;
  public jt2<Set<o61<c43>>> A0;
  public jt2<Set<o61<c43>>> B0;
  public jt2<n61> C0;
  public jt2<mg0> D0;
  public jt2<tk> E0;
  public jt2<o61<i41>> F0;
  public jt2<Set<o61<i41>>> G0;
  public jt2<h41> H0;
  public jt2<sf1> I0;
  public jt2<cr1> J0;

  // Read by ComponentInjector.
  public SharedComponent shared;
  public LocationModule locationModule;
  public InstanceProvider<Context> applicationContextProvider;
  public InstanceProvider contextProvider, appInfoProvider, deviceInfoProvider, metadataProvider,
      stateTrackerProvider, webContentCacheProvider, appEventBindingProvider, eventBindingProvider,
      impressionBindingProvider, loadBindingProvider, defaultLoadBindingProvider, globalLoadBindingProvider,
      sharedAppEventBindingProvider, sharedEventBindingProvider, sharedImpressionBindingProvider,
      sharedLoadBindingProvider, appEventListenerSetProvider, clickListenerSetProvider,
      disposeListenerSetProvider, eventListenerSetProvider, globalLoadListenerSetProvider,
      impressionListenerSetProvider, loadListenerSetProvider, metadataListenerSetProvider,
      overlayListenerSetProvider, publisherListenerSetProvider, videoEventListenerSetProvider,
      viewabilityListenerSetProvider, sharedAppEventListenerSetProvider, sharedClickListenerSetProvider,
      sharedEventListenerSetProvider, sharedImpressionListenerSetProvider, sharedLoadListenerSetProvider;

  /**
   * Each assignment passes fields set on earlier lines into the next provider; moving a line above
   * the assignment of a field it reads would hand that provider null, the default value of an
   * unassigned reference field.
   */
  public AppComponent(
      pt0 appComponent,
      ez0 dashboardModule,
      ef1 testServiceModule,
      at0 activityComponent) {
    parentComponent = appComponent;
    c = dashboardModule;
    d = testServiceModule;
    a = new j01();
    b = new hg1();
    e = new h01();
    f = new p11();
    this.g = new dz0(c);
    this.h =
        at2.a(
            new x01(
                parentComponent.P,
                this.g,
                parentComponent.c2.N));
    this.i =
        at2.a(
            new n01(
                this.a,
                this.h));
    this.j = at2.a(new rv0(parentComponent.c2.O));
    this.k = at2.a(new zv0(this.g));
    this.l =
        at2.a(
            new sv0(
                this.g,
                parentComponent.c2.j,
                this.k,
                nf1.a));
    this.m = at2.a(new iv0(parentComponent.k, this.l));
    this.n =
        at2.a(
            new qv0(
                this.l, this.j, (jt2) g82.a));
    this.o =
        at2.a(
            nv0.a(
                this.j,
                this.m,
                parentComponent.c2.c,
                this.n,
                parentComponent.c2.g));
    this.p = at2.a(new uv0(this.o, (jt2) i82.a, this.k));
    this.q = new d81(testServiceModule);
    this.r = new ig1(this.q);
    this.s = new kg1(this.b, this.r);
    // Set bindings: a collects single providers, b collects providers of whole sets.
    it2 builder = gt2.a(2, 3);
    // The two counts given to gt2.a match the adds that follow: here two single providers (i, s)
    // go to a and three set providers (s1, t1, p) go to b, and every later builder keeps this
    // pairing, e.g. gt2.a(5, 3) before the eight adds for G.
    builder.b.add(parentComponent.s1);
    builder.b.add(parentComponent.t1);
    builder.a.add(this.i);
    builder.b.add(this.p);
    builder.a.add(this.s);
    // t is the only input of u, which getHeaders and createViewModel read and which r0 wraps
    // further down.
    this.t = builder.a();
    this.u = at2.a(new k21(this.t));
    this.v = new fz0(c);
    this.w = new b81(testServiceModule);
    this.x =
        at2.a(
            dv0.a(
                parentComponent.k,
                this.v,
                this.g,
                parentComponent.X0,
                this.w,
                parentComponent.c2.x));
    this.y = new d01(this.x, (jt2) i82.a);
    this.z =
        at2.a(
            new bi1(
                parentComponent.u,
                parentComponent.c2.q,
                this.g,
                parentComponent.k));
    this.A = at2.a(new k01(this.z, (jt2) i82.a));
    // B holds just one parent set, D1, and C combines it with g.
    builder = gt2.a(0, 1);
    builder.b.add(parentComponent.D1);
    this.B = builder.a();
    this.C = at2.a(new u31(this.B, this.g));
    this.D = new nz0(this.C, (jt2) i82.a);
    this.E = new c01(this.x, (jt2) i82.a);
    this.F = at2.a(new pv0(this.o, (jt2) i82.a, this.k));
    builder = gt2.a(5, 3);
    builder.a.add(parentComponent.z1);
    builder.a.add(parentComponent.A1);
    builder.b.add(parentComponent.B1);
    builder.b.add(parentComponent.C1);
    builder.a.add(this.A);
    builder.a.add(this.D);
    builder.a.add(this.E);
    builder.b.add(this.F);
    // G merges five single providers with three sets; H, built from it, is read by getUserAgent,
    // both client factories and J0, and also feeds I.
    this.G = builder.a();
    this.H = at2.a(new c21(this.G));
    this.I = at2.a(new t81(this.H, this.g));
    // J and N both come from module d: J, built on I, is added to O as a whole set, while N, built
    // on M, is added as a single provider.
    this.J = new t71(d, this.I);
    this.K =
        new y71(
            d, parentComponent.k, parentComponent.U);
    this.L = new r71(d);
    this.M =
        at2.a(
            new x81(
                this.K,
                parentComponent.k,
                parentComponent.c2.t,
                this.L,
                lf1.a));
    this.N = new a81(d, this.M, (jt2) i82.a);
    builder = gt2.a(4, 3);
    builder.a.add(parentComponent.u1);
    builder.b.add(parentComponent.v1);
    builder.b.add(parentComponent.w1);
    builder.a.add(parentComponent.y1);
    builder.a.add(this.y);
    builder.b.add(this.J);
    builder.a.add(this.N);
    this.O = builder.a();
    // P is reused widely: e0, w0, I0, J0, getNetworkClient and getStorage all read it.
    this.P = at2.a(new t21(this.O));
    this.Q = new a01(this.x, (jt2) i82.a);
    builder = gt2.a(3, 2);
    builder.a.add(parentComponent.E1);
    builder.a.add(parentComponent.F1);
    builder.b.add(parentComponent.G1);
    builder.b.add(parentComponent.H1);
    builder.a.add(this.Q);
    this.R = builder.a();
    this.S = at2.a(new t11(this.R));
    this.T = at2.a(new v61(this.g, parentComponent.X0));
    this.U = new b01(this.T, (jt2) i82.a);
    builder = gt2.a(1, 1);
    builder.b.add(parentComponent.I1);
    builder.a.add(this.U);
    this.V = builder.a();
    this.W = at2.a(new u61(this.V));
    // X is built from the same pair (a, h) as i but joins set c0 rather than t.
    this.X = at2.a(new m01(this.a, this.h));
    this.Y = new f01(this.x, (jt2) i82.a);
    this.Z =
        at2.a(
            new r81(
                parentComponent.k,
                this.q,
                this.g,
                parentComponent.c2.j,
                lf1.a));
    this.a0 = new v71(d, this.Z);
    this.b0 =
        new u71(
            d,
            parentComponent.P,
            parentComponent.c2.j,
            this.g,
            parentComponent.U);
    // c0 is the largest set, with eight single providers and three parent sets; d0, built from it,
    // reaches J0, both client factories and createViewModel.
    builder = gt2.a(8, 3);
    builder.a.add(parentComponent.J1);
    builder.a.add(parentComponent.K1);
    builder.a.add(parentComponent.L1);
    builder.b.add(parentComponent.M1);
    builder.b.add(parentComponent.N1);
    builder.b.add(parentComponent.O1);
    builder.a.add(parentComponent.P1);
    builder.a.add(this.X);
    builder.a.add(this.Y);
    builder.a.add(this.a0);
    builder.a.add(this.b0);
    this.c0 = builder.a();
    this.d0 = at2.a(new z21(this.c0));
    // e0 is built from P, so P must already be assigned; f0 and createViewModel read e0.
    this.e0 = at2.a(new hz0(this.P));
    this.f0 = new i01(this.a, this.e0);
    this.g0 =
        at2.a(
            new wv0(
                this.o,
                (jt2) i82.a,
                this.k));
    this.h0 = new x71(d, this.Z);
    builder = gt2.a(2, 2);
    builder.b.add(parentComponent.U1);
    builder.a.add(this.f0);
    builder.b.add(this.g0);
    builder.a.add(this.h0);
    this.i0 = builder.a();
    this.j0 = at2.a(new t31(this.i0));
    builder = gt2.a(0, 1);
    builder.b.add(parentComponent.V1);
    this.k0 = builder.a();
    this.l0 = at2.a(new h71(this.k0));
    this.m0 = at2.a(new l01(this.z, (jt2) i82.a));
    builder = gt2.a(1, 0);
    builder.a.add(this.m0);
    this.n0 = builder.a();
    this.o0 = at2.a(new n41(this.n0));
    builder = gt2.a(0, 1);
    builder.b.add(parentComponent.W1);
    this.p0 = builder.a();
    this.q0 = at2.a(new y11(this.p0));
    // r0 reads u, assigned far above from set t; through s0 it becomes the only member of t0,
    // whose consumer u0 is combined with j0 in v0.
    this.r0 = at2.a(new v81(this.u));
    this.s0 = new z71(this.r0);
    builder = gt2.a(0, 1);
    builder.b.add(this.s0);
    this.t0 = builder.a();
    this.u0 = at2.a(new l61(this.t0));
    this.v0 = at2.a(new e81(this.j0, this.u0));
    this.w0 = at2.a(new af1(this.P, this.g));
    this.x0 = new w71(d, this.w0);
    builder = gt2.a(1, 0);
    builder.a.add(this.x0);
    this.y0 = builder.a();
    this.z0 = at2.a(new b71(this.y0));
    this.A0 = at2.a(new tv0(this.o, (jt2) i82.a, this.k));
    builder = gt2.a(0, 2);
    builder.b.add(parentComponent.a2);
    builder.b.add(this.A0);
    this.B0 = builder.a();
    // C0 combines the parent's P with set B0 (parent set a2 plus A0) and g.
    this.C0 = at2.a(new p61(parentComponent.P, this.B0, this.g));
    this.D0 =
        at2.a(
            o11.a(
                this.f,
                parentComponent.P,
                parentComponent.c2.j,
                this.g,
                parentComponent.c2.P));
    this.E0 =
        at2.a(
            new g01(
                this.e, parentComponent.P, this.D0));
    // F0 is the single local member of G0, which H0 consumes just before I0 needs it.
    this.F0 = new c81(d, parentComponent.c2.c);
    builder = gt2.a(1, 1);
    builder.b.add(parentComponent.b2);
    builder.a.add(this.F0);
    this.G0 = builder.a();
    this.H0 = at2.a(new j41(this.G0));
    // I0 takes thirteen providers, including H0 assigned just above, so this line has to stay
    // after all of them; getConsent returns its value.
    this.I0 =
        at2.a(
            bg1.a(
                this.S,
                this.P,
                parentComponent.Z1,
                this.j0,
                parentComponent.T1,
                parentComponent.c2.c,
                this.C0,
                this.o,
                this.E0,
                this.u,
                this.D0,
                parentComponent.c2.x,
                this.H0));
    // J0 receives the same eight providers that getNetworkClient and getStorage use, plus q0 and
    // z0, in a different order.
    this.J0 =
        at2.a(
            new fr1(
                this.S,
                this.H,
                this.P,
                this.d0,
                this.q0,
                parentComponent.T1,
                this.l0,
                this.j0,
                this.z0,
                this.o0));
  }

  @Override
  public h21 getHeaders() {
    return u.get();
  }

  @Override
  public a21 getUserAgent() {
    return H.get();
  }

  @Override
  public fs1 getNetworkClient() {
    // Creates a new fs1 on every call; each argument is fetched from its provider at call time, in
    // the order S, H, P, d0, T1, j0, l0, o0.
    return new fs1(
        S.get(),
        H.get(),
        P.get(),
        d0.get(),
        parentComponent.T1.get(),
        j0.get(),
        l0.get(),
        o0.get());
  }

  @Override
  public zr1 getStorage() {
    // Uses the exact argument list of getNetworkClient; editing one list does not change the
    // other.
    return new zr1(
        S.get(),
        H.get(),
        P.get(),
        d0.get(),
        parentComponent.T1.get(),
        j0.get(),
        l0.get(),
        o0.get());
  }

  @Override
  public sf1 getConsent() {
    return I0.get();
  }

  @Override
  public df1 createViewModel() {
    // dz0.a(c) is evaluated three times in this method: here, inside n11, and as the ninth df1
    // argument.
    ny0 dependencies =
        new ny0(
            fz0.a(c),
            dz0.a(c),
            u.get(),
            d0.get(),
            parentComponent.h.k,
            new n11(dz0.a(c), gz0.a(c)));
    Context context = parentComponent.P.get();
    q71 module = this.d;
    tp0 moduleValue = module.b;
    p81 providedValue = module.a;
    // module.a goes through ft.a with the message about null @Provides results before becoming
    // providedValue, whereas module.b is passed on without that step.
    ft.a(providedValue, "Cannot return null from a non-@Nullable @Provides method");
    // The listener pairs M's current value with ml0.f; ec2.a receives this single listener and b61
    // wraps the result.
    o61 listener = new o61<>(M.get(), ml0.f);
    ft.a(listener, "Cannot return null from a non-@Nullable @Provides method");
    b61 listeners = new b61(ec2.a(listener));
    return new df1(
        dependencies,
        context,
        moduleValue,
        providedValue,
        listeners,
        q0.get(),
        parentComponent.Z1.get(),
        e0.get(),
        dz0.a(c),
        parentComponent.c2.T.get());
  }

  @Override
  public y61 getEventFilter() {
    // z0 comes from set y0, whose only member x0 is built from module d and w0.
    return z0.get();
  }
}
