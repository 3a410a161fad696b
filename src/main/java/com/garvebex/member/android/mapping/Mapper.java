package com.garvebex.member.android.mapping;

/** Maps an input value to an output value. */
public interface Mapper<I, O> {
    /**
     * This interface sets no rule on null input or output.
     */
    O map(I input);
}
