/*
 * Immutable value object that describes one ViewPump inflation request: the view name, the
 * context, an optional attribute set and parent, and the FallbackViewCreator to use. It is built
 * once and read through getters. It compares, hashes and prints by all five fields, so two
 * requests with equal fields count as the same.
 */
package inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;
import kotlin.jvm.internal.Intrinsics;

public final class InflateRequest {
    /**
     * Companion holds no state or methods.
     */
    public static final Companion Companion = new Companion(null);
    private final AttributeSet attrs;
    private final Context context;
    private final FallbackViewCreator fallbackViewCreator;
    private final String name;
    private final View parent;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this constructor only reaches the private one.
         */
        public Companion(Object constructorMarker) {
            this();
        }
    }

    public InflateRequest(String name, Context context, AttributeSet attrs, View parent,
            FallbackViewCreator fallbackViewCreator) {
        // Name, context and fallbackViewCreator must be non-null, and a null one makes
        // checkNotNullParameter throw before any field is set; attrs and parent may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fallbackViewCreator, "fallbackViewCreator");

        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    // Default-argument constructor: mask bits 4 and 8 replace attrs and parent with null.
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent, FallbackViewCreator fallbackViewCreator, int mask, Object marker) {
        // The marker argument is ignored; e.g. mask 12 sets both bits, so attrs and parent are
        // both null whatever values were passed.
        this(name, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? null : parent, fallbackViewCreator);
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final Context getContext() {
        return this.context;
    }

    public final FallbackViewCreator getFallbackViewCreator() {
        return this.fallbackViewCreator;
    }

    public final String getName() {
        return this.name;
    }

    public final View getParent() {
        return this.parent;
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an
        // InflateRequest matching on every field, compared with null-safe equality.
        if (this != other) {
            if (other instanceof InflateRequest) {
                InflateRequest request = (InflateRequest)other;
                if (Intrinsics.areEqual(this.name, request.name) && Intrinsics.areEqual(this.context, request.context) && Intrinsics.areEqual(this.attrs, request.attrs) && Intrinsics.areEqual(this.parent, request.parent) && Intrinsics.areEqual(this.fallbackViewCreator, request.fallbackViewCreator)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String name = this.name;
        // creatorHash starts at 0 and stays 0 for a null creator, matching how the other null
        // fields are hashed.
        int creatorHash = 0;
        int nameHash;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }

        Context context = this.context;
        int contextHash;
        if (context != null) {
            contextHash = context.hashCode();
        } else {
            contextHash = 0;
        }

        AttributeSet attrs = this.attrs;
        int attrsHash;
        if (attrs != null) {
            attrsHash = attrs.hashCode();
        } else {
            attrsHash = 0;
        }

        View parent = this.parent;
        int parentHash;
        if (parent != null) {
            parentHash = parent.hashCode();
        } else {
            parentHash = 0;
        }

        FallbackViewCreator fallbackViewCreator = this.fallbackViewCreator;
        if (fallbackViewCreator != null) {
            creatorHash = fallbackViewCreator.hashCode();
        }

        // Fields fold in a fixed order with multiplier 31, e.g. field hashes 1,2,3,4,5 give 33,
        // then 1026, then 31810, then 986115. Equal requests share every field, so they get equal
        // hashes.
        return (((nameHash * 31 + contextHash) * 31 + attrsHash) * 31 + parentHash) * 31 + creatorHash;
    }

    public String toString() {
        return "InflateRequest(name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ", parent=" + this.parent + ", fallbackViewCreator=" + this.fallbackViewCreator + ")";
    }
}
