/*
 * A Mapper under another name; it adds no methods of its own.
 */
package com.garvebex.member.android.mapping;

public interface Converter<I, O> extends Mapper<I, O> {
}
