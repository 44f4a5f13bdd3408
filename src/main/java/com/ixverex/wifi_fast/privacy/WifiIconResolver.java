/*
 * Maps a state label string to display text or a drawable resource id. Each lookup switches on the
 * label's hash code and then confirms the match with equals against a string built by
 * StringDecoder.decode. The methods share no state and need no call order. Each one first rejects
 * a null label through Kotlin's Intrinsics check, which throws before any lookup runs. Most
 * methods also take a boolean that, where it is read, picks between two results for the same
 * label, while three methods skip the lookup and return a ConfigKeys constant after a null check
 * on it.
 */
package com.ixverex.wifi_fast.privacy;

import kotlin.jvm.internal.Intrinsics;
import com.oppo.didios.R;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * Holds only static methods and no fields, so callers use it without creating an instance.
 */
public final class WifiIconResolver {
    public static final String selectLabel(String label, boolean flag) {
        // Throws before the switch if label is null, so label.hashCode() below never runs on null;
        // the second argument is the parameter name reported in the error.
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The hash code only narrows the candidates, so each case still calls equals, because two
        // different strings can share a hash. Nothing here caches the comparison string, so
        // StringDecoder.decode rebuilds it every time a case runs.
        switch (label.hashCode()) {
            case -1236166679:
                // The test is inverted here: a label that only collides on the hash returns this
                // case's own fallback, while a true match breaks out to the shared return after
                // the switch.
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -466877226:
                // Unlike the case above, a true match here returns its own value directly instead
                // of the shared one after the switch.
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // A hash that matches no case returns here without any equals check.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Reached only by a true match in one of the three cases that break.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String selectLabelWithFlag(String label, boolean flag) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Each of the six cases returns one of a pair of strings chosen by flag once equals
        // confirms the match; a mismatch breaks out to the fallback.
        switch (label.hashCode()) {
            case -1236166679:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -466877226:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 693508144:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 967301030:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1965909240:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        // Catches unknown labels and hash collisions alike, and still chooses between two strings
        // by flag.
        return flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String selectDefaultLabel(String label, boolean flag) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Handles five hashes; -1236166679, which the other lookups handle, has no case here, so
        // such a label takes the fallback.
        switch (label.hashCode()) {
            case -466877226:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 693508144:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 967301030:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1965909240:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        // Shared result for any label that no case confirmed.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final int selectIconRes(String label, boolean flag) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // When the flag is set every state shows the finish icon
        switch (label.hashCode()) {
            case -1236166679:
                // For example, a confirmed match on hash -1236166679 with flag false yields the
                // warning drawable. Cases 967301030 and 1488416045 give the same icon, while
                // 693508144 gives the wifi icon.
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_warning;
                break;
            case -466877226:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_battery;
                break;
            case 693508144:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_wifi;
                break;
            case 967301030:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_warning;
                break;
            case 1488416045:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_warning;
                break;
            default:
                break;
        }

        // Unknown or colliding labels get the battery icon when flag is false, the same result as
        // the confirmed -466877226 case.
        return flag ? R.drawable.didi_header_icon_finish : R.drawable.didi_header_icon_battery;
    }

    public static final String lookupLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Covers the same five hashes as selectIconRes; each confirmed match returns its own
        // string, and anything else falls through to the shared return.
        switch (label.hashCode()) {
            case -1236166679:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -466877226:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 693508144:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 967301030:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String lookupAltLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Adds a sixth case, 1965909240, to the five that lookupLabel handles, so a label with
        // that hash gets its own string here instead of the fallback.
        switch (label.hashCode()) {
            case -1236166679:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -466877226:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 693508144:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 967301030:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1965909240:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String loadCachedLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The result is ConfigKeys.PRIMARY_LABEL for whatever non-null label is passed.
        String value = ConfigKeys.PRIMARY_LABEL;
        // Throws if the field holds null, so callers always receive a non-null String.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return value;
    }

    public static final String selectLabelForState(String label, boolean flag) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Uses the same branch layout as selectLabel: collisions return the case fallback, the two
        // middle cases return directly on a match, and the other matches share the return after
        // the switch.
        switch (label.hashCode()) {
            case -1236166679:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case -466877226:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 693508144:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 967301030:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1488416045:
                if (!label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String fetchLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Reads ConfigKeys.SECONDARY_LABEL, not the primary constant used by loadCachedLabel and
        // fetchCachedLabel.
        String loadedLabel = ConfigKeys.SECONDARY_LABEL;
        // Throws if the field is null, so a null constant fails here at the lookup instead of
        // later in the caller.
        Intrinsics.checkNotNullExpressionValue(loadedLabel, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return loadedLabel;
    }

    public static final String fetchCachedLabel(String label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // Returns the same field as loadCachedLabel, checked for null in the same way.
        String value = ConfigKeys.PRIMARY_LABEL;
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return value;
    }
}
