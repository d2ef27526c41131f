package com.google.common.graph;

import com.google.common.base.Function;

// Routes apply() to one of the graph's mapping functions, chosen by the kind passed in.
public final class a_2 implements Function {
    /**
     * Selects which of the three AbstractBaseGraph$2 functions apply() calls. It is fixed at
     * construction.
     */
    public final int c;
    public final AbstractBaseGraph$2 d;

    public a_2(AbstractBaseGraph$2 abstractBaseGraph, int i) {
        this.c = i;
        this.d = abstractBaseGraph;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.c;
        AbstractBaseGraph$2 abstractBaseGraph = this.d;
        // Any c other than 0 or 1 takes the default branch, so a new kind needs its own case added
        // before it.
        switch (i) {
            case 0:
                return AbstractBaseGraph$2.c(abstractBaseGraph, obj);
            case 1:
                return AbstractBaseGraph$2.d(abstractBaseGraph, obj);
            default:
                return AbstractBaseGraph$2.g(abstractBaseGraph, obj);
        }
    }
}
