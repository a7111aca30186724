// Launcher for the Apollo Android 2.5.x compiler (it has no main()). Run as a JDK single-file program:
//   java -cp <apollo-compiler + deps> tools/ApolloGen.java SCHEMA GRAPHQL_ROOT OUT_DIR PACKAGE|- [Scalar=java.Class ...]
// SCHEMA: *.json = introspection result; any other extension (.graphqls, .sdl) = SDL.
import com.apollographql.apollo.compiler.GraphQLCompiler;
import com.apollographql.apollo.compiler.NullableValueType;
import com.apollographql.apollo.compiler.OperationIdGenerator;
import com.apollographql.apollo.compiler.OperationOutputGenerator;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class ApolloGen {
  public static void main(String[] a) throws Exception {
    File schema = new File(a[0]), root = new File(a[1]), out = new File(a[2]);
    String pkg = a[3].equals("-") ? null : a[3];
    Set<File> docs;
    try (Stream<Path> s = Files.walk(root.toPath())) {
      docs = s.filter(p -> p.toString().endsWith(".graphql")).map(Path::toFile).collect(Collectors.toCollection(TreeSet::new));
    }
    Map<String, String> scalars = new LinkedHashMap<>();
    for (int i = 4; i < a.length; i++) { String[] kv = a[i].split("=", 2); scalars.put(kv[0], kv[1]); }
    if (out.exists()) try (Stream<Path> s = Files.walk(out.toPath())) {
      s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }
    out.mkdirs();
    new GraphQLCompiler().write(new GraphQLCompiler.Arguments(
        List.of(root),            // rootFolders (package of an operation = its folder relative to a root)
        docs,                     // graphqlFiles
        schema,                   // schemaFile (.json introspection or SDL)
        out,                      // outputDir
        List.of(),                // metadata (multi-module)
        "app",                    // moduleName
        null,                     // rootProjectDir
        new File(out.getParentFile(), out.getName() + "-metadata.json"), // metadataOutputFile (unused: generateMetadata=false)
        false,                    // generateMetadata
        null,                     // alwaysGenerateTypesMatching
        null,                     // operationOutputFile
        new OperationOutputGenerator.DefaultOperationOuputGenerator(new OperationIdGenerator.Sha256()),
        "",                       // rootPackageName
        false,                    // generateKotlinModels -> JAVA
        scalars,                  // customTypeMap
        true,                     // useSemanticNaming (Search -> SearchQuery)
        false,                    // generateAsInternal
        true,                     // warnOnDeprecatedUsages
        false,                    // failOnWarnings
        pkg,                      // packageName (null = derive from folders)
        false,                    // kotlinMultiPlatformProject
        Set.of(),                 // enumAsSealedClassPatternFilters
        NullableValueType.ANNOTATED, // Java nullables: @Nullable T (Gradle plugin default)
        false,                    // generateModelBuilder
        false,                    // useJavaBeansSemanticNaming (false: slug(), not getSlug())
        false,                    // suppressRawTypesWarning
        false));                  // generateVisitorForPolymorphicDatatypes
    System.out.println("ApolloGen: " + docs.size() + " document(s) -> " + out);
  }
}
