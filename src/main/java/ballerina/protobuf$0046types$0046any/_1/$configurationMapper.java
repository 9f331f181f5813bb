/*
 * Builds the configuration record for this module and its dependencies, then hands it to the
 * runtime to resolve configurable variables. $configureInit asks each dependency's mapper, in a
 * fixed order, for its variable keys. It registers only non-empty key arrays, under that module's
 * name, and adds this module's own keys last. It then calls LaunchUtils.initConfigurableVariables
 * with the program arguments, config paths and inline content. Every per-module lookup must finish
 * before that final call, because the record is handed over only there.
 */
package ballerina.protobuf$0046types$0046any._1;

import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Static-only holder; the private constructor blocks instantiation.
 */
public class $configurationMapper {

    private $configurationMapper() {
    }

    /**
     * args, configPaths and configContent are not inspected here and pass unchanged to the final
     * runtime call. The map is filled in place by each addModuleConfigData call, so what it holds
     * depends on the order of the blocks below.
     */
    public static void $configureInit(String[] args, Path[] configPaths, String configContent) {
        // Raw map filled only through LaunchUtils.addModuleConfigData; it starts empty, so if
        // every module reports zero keys the runtime receives an empty record.
        Map configRecord = new HashMap<>();

        // Each block follows one pattern: call the dependency's own $initAndPopulateConfigData,
        // which returns that module's keys, then register them. The calls happen in source order,
        // so any initialization those methods perform also runs in this order.
        VariableKey[] langAnnotationsVars =
                ballerina.lang$0046annotations._0.$configurationMapper.$initAndPopulateConfigData();
        // A zero-length array is skipped, so a module without configurable variables adds nothing
        // to the record; a module returning three keys has the whole array passed along with its
        // module name.
        if (!(langAnnotationsVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046annotations._0.$_init.$moduleName,
                                            langAnnotationsVars);
        }

        // The returned array must be non-null, because its length is read without a null check; a
        // null would throw NullPointerException before the remaining modules are visited.
        VariableKey[] javaVars =
                ballerina.jballerina$0046java._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(javaVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.jballerina$0046java._0.$_init.$moduleName,
                                            javaVars);
        }

        VariableKey[] langInternalVars =
                ballerina.lang$0046__internal._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langInternalVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046__internal._0.$_init.$moduleName,
                                            langInternalVars);
        }

        // The lang library lookups follow one after another; reordering these blocks changes the
        // order in which their lookups run, but each still contributes separately to the shared
        // map.
        VariableKey[] langArrayVars =
                ballerina.lang$0046array._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langArrayVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046array._0.$_init.$moduleName,
                                            langArrayVars);
        }

        VariableKey[] langDecimalVars =
                ballerina.lang$0046decimal._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langDecimalVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046decimal._0.$_init.$moduleName,
                                            langDecimalVars);
        }

        VariableKey[] langValueVars =
                ballerina.lang$0046value._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langValueVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046value._0.$_init.$moduleName,
                                            langValueVars);
        }

        VariableKey[] langErrorVars =
                ballerina.lang$0046error._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langErrorVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046error._0.$_init.$moduleName,
                                            langErrorVars);
        }

        VariableKey[] langFloatVars =
                ballerina.lang$0046float._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langFloatVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046float._0.$_init.$moduleName,
                                            langFloatVars);
        }

        VariableKey[] langFunctionVars =
                ballerina.lang$0046function._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langFunctionVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046function._0.$_init.$moduleName,
                                            langFunctionVars);
        }

        VariableKey[] langFutureVars =
                ballerina.lang$0046future._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langFutureVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046future._0.$_init.$moduleName,
                                            langFutureVars);
        }

        VariableKey[] langIntVars =
                ballerina.lang$0046int._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langIntVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046int._0.$_init.$moduleName,
                                            langIntVars);
        }

        VariableKey[] langMapVars =
                ballerina.lang$0046map._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langMapVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046map._0.$_init.$moduleName,
                                            langMapVars);
        }

        VariableKey[] langObjectVars =
                ballerina.lang$0046object._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langObjectVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046object._0.$_init.$moduleName,
                                            langObjectVars);
        }

        VariableKey[] langStreamVars =
                ballerina.lang$0046stream._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langStreamVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046stream._0.$_init.$moduleName,
                                            langStreamVars);
        }

        VariableKey[] langRegexpVars =
                ballerina.lang$0046regexp._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langRegexpVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046regexp._0.$_init.$moduleName,
                                            langRegexpVars);
        }

        VariableKey[] langStringVars =
                ballerina.lang$0046string._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langStringVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046string._0.$_init.$moduleName,
                                            langStringVars);
        }

        VariableKey[] langTableVars =
                ballerina.lang$0046table._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langTableVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046table._0.$_init.$moduleName,
                                            langTableVars);
        }

        VariableKey[] langXmlVars =
                ballerina.lang$0046xml._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langXmlVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046xml._0.$_init.$moduleName,
                                            langXmlVars);
        }

        VariableKey[] langTypedescVars =
                ballerina.lang$0046typedesc._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langTypedescVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046typedesc._0.$_init.$moduleName,
                                            langTypedescVars);
        }

        VariableKey[] langBooleanVars =
                ballerina.lang$0046boolean._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langBooleanVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046boolean._0.$_init.$moduleName,
                                            langBooleanVars);
        }

        VariableKey[] langQueryVars =
                ballerina.lang$0046query._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langQueryVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046query._0.$_init.$moduleName,
                                            langQueryVars);
        }

        VariableKey[] langTransactionVars =
                ballerina.lang$0046transaction._0.$configurationMapper.$initAndPopulateConfigData();
        if (!(langTransactionVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.lang$0046transaction._0.$_init.$moduleName,
                                            langTransactionVars);
        }

        // The remaining dependencies come after all lang libraries, so their lookups run after
        // every lang module's.
        VariableKey[] timeVars =
                ballerina.time._2.$configurationMapper.$initAndPopulateConfigData();
        if (!(timeVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.time._2.$_init.$moduleName,
                                            timeVars);
        }

        // The protobuf module's keys are looked up last among the dependencies, just before this
        // module's own.
        VariableKey[] protobufVars =
                ballerina.protobuf._1.$configurationMapper.$initAndPopulateConfigData();
        if (!(protobufVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, ballerina.protobuf._1.$_init.$moduleName,
                                            protobufVars);
        }

        // This module's own keys come last; because $initAndPopulateConfigData below returns an
        // empty array, this branch adds nothing and the record holds only dependency entries.
        VariableKey[] rootVars = $initAndPopulateConfigData();
        if (!(rootVars.length == 0)) {
            LaunchUtils.addModuleConfigData(configRecord, $_init.$moduleName, rootVars);
        }

        // Called once, after every block above, with this module's name, the finished record and
        // the caller's args, paths and content.
        LaunchUtils.initConfigurableVariables($_init.$moduleName, configRecord, args, configPaths, configContent);
    }

    /**
     * Runs this module's current-module initialization and reports its configurable keys; the
     * array literal is empty, so the result always has length zero.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
        // Initialization happens before the array is built, so calling this method triggers it
        // even though no keys are returned.
        $_init.$currentModuleInit();
        return new VariableKey[]{
        };
    }
}
