/*
 * BString constants built once when the class loads, so code that stores or compares these texts
 * reuses the same values instead of converting Java strings each time.
 */
package ballerina.protobuf$0046types$0046any._1.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * String constants of the module: the Any record's field names and default value, the type URL
 * prefix and the names of the well-known protobuf messages.
 */
public class $_string_constants_0 {
    /**
     * $bString0 is the default that the Any init state machine stores under "value".
     */
    public static final BString $bString0 = StringUtils.fromString("");
    public static final BString $bString1 = StringUtils.fromString("typeUrl");
    public static final BString $bString2 = StringUtils.fromString("value");
    /**
     * A type URL is this prefix followed by a message name; with $bString5 it gives the URL
     * AnyTest expects for a packed int.
     */
    public static final BString $bString3 = StringUtils.fromString("type.googleapis.com/");
    public static final BString $bString4 = StringUtils.fromString("google.protobuf.DoubleValue");
    public static final BString $bString5 = StringUtils.fromString("google.protobuf.Int64Value");
    public static final BString $bString6 = StringUtils.fromString("google.protobuf.StringValue");
    public static final BString $bString7 = StringUtils.fromString("google.protobuf.BytesValue");
    public static final BString $bString8 = StringUtils.fromString("google.protobuf.BoolValue");
    public static final BString $bString9 = StringUtils.fromString("google.protobuf.Timestamp");
    public static final BString $bString10 = StringUtils.fromString("google.protobuf.Duration");
    public static final BString $bString11 = StringUtils.fromString("google.protobuf.Empty");
}
