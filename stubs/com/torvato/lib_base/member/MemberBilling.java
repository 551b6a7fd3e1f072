// Stand-in for the billing service that sells membership (not rebuilt): it answers unpaid. Only a
// test's own call to setMember changes that; no start, setting or date does.
package com.torvato.lib_base.member;

public final class MemberBilling {
    private static boolean member;

    private MemberBilling() {
    }

    public static boolean isMember() {
        return member;
    }

    public static void setMember(boolean paid) {
        member = paid;
    }
}
