/*
 * Exercises the Any pack and unpack functions from a plain Java main. It configures the module,
 * runs its init and start on one strand, and then reuses that strand for every pack and unpack
 * call. For each argument it prints the packed typeUrl and value, then the unpacked result.
 */
package example;

import ballerina.protobuf$0046types$0046any._1.$_init;
import ballerina.protobuf$0046types$0046any._1.$configurationMapper;
import ballerina.protobuf$0046types$0046any._1.any;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import java.nio.file.Path;

/**
 * Packs each command-line value into an Any and unpacks it again, doing the host's part: the module
 * is configured, initialised and started first. An integer is packed as an int, a number with a
 * point as a float, true or false as a boolean, anything else as a string.
 */
public class PackValues {

    public static void main(String[] args) {
        // Command-line arguments are not passed to configuration here; they are only the values to
        // pack.
        $configurationMapper.$configureInit(new String[0], new Path[0], null);
        Strand strand = new Strand("main", new StrandMetadata("example", "pack", "0", null, "main"),
                new Scheduler(), null, null, null);
        Object started = $_init.$moduleExecute(strand);
        // An error from init or start ends the program before any argument is packed.
        if (started instanceof BError error) {
            System.err.println("error: " + error.getMessage());
            System.exit(1);
        }
        for (String arg : args) {
            Object packed = any.pack(strand, parse(arg));
            // A pack error is printed and the loop moves on to the next argument.
            if (packed instanceof BError error) {
                System.out.println(arg + ": error: " + error.getMessage());
                continue;
            }
            MapValue anyValue = (MapValue) packed;
            System.out.println(arg + ": typeUrl " + anyValue.get(StringUtils.fromString("typeUrl"))
                    + ", value " + anyValue.get(StringUtils.fromString("value")));
            // The unpack target type is derived from the packed value itself, so no type needs to
            // be chosen here.
            Object unpacked = any.unpack(strand, anyValue, any.$unpack_targetTypeOfAny(strand, anyValue));
            System.out.println(arg + ": unpacked " + unpacked);
        }
    }

    private static Object parse(String arg) {
        // The match is exact and case-sensitive, so True or TRUE goes on to number parsing and
        // ends up as a string.
        if (arg.equals("true") || arg.equals("false")) {
            return Boolean.parseBoolean(arg);
        }
        try {
            // Example: 1.5 gives Double 1.5 and 42 gives Long 42, while 1e3 (no point) and
            // 99999999999999999999 (too big for a long) fail Long.parseLong and fall back to
            // strings.
            return arg.contains(".") ? (Object) Double.parseDouble(arg) : (Object) Long.parseLong(arg);
        } catch (NumberFormatException e) {
            return StringUtils.fromString(arg);
        }
    }
}
