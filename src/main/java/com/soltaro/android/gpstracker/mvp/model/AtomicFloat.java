/*
 * A float that can be read and updated atomically, kept as its IEEE bit pattern inside an
 * AtomicInteger and converted back on every access.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicFloat extends Number
{
    /**
     * Holds Float.floatToIntBits of the value; every operation reads or writes through it.
     */
    private AtomicInteger bits;

    public AtomicFloat()
    {
        this(0f);
    }

    public AtomicFloat(float initialValue)
    {
        bits = new AtomicInteger(Float.floatToIntBits(initialValue));
    }

    /**
     * Compares bit patterns, not float values: 0f and -0f do not match, while every NaN maps to
     * one canonical pattern and so matches any NaN.
     */
    public final boolean compareAndSet(float expect, float update)
    {
        return bits.compareAndSet(Float.floatToIntBits(expect),
                Float.floatToIntBits(update));
    }

    public final float get()
    {
        return Float.intBitsToFloat(bits.get());
    }

    public final float getAndSet(float newValue)
    {
        return Float.intBitsToFloat(bits.getAndSet(Float
                .floatToIntBits(newValue)));
    }

    public final void set(float newValue)
    {
        bits.set(Float.floatToIntBits(newValue));
    }

    public final boolean weakCompareAndSet(float expect, float update)
    {
        return bits.weakCompareAndSet(Float.floatToIntBits(expect),
                Float.floatToIntBits(update));
    }

    @Override
    public double doubleValue()
    {
        return floatValue();
    }

    @Override
    public float floatValue()
    {
        return get();
    }

    @Override
    public int intValue()
    {
        // The cast truncates toward zero, so 2.9f gives 2.
        return (int) get();
    }

    @Override
    public long longValue()
    {
        return (long) get();
    }
}
