// Android build steps that Maven has no plugin for, run by gmavenplus in `initialize`:
// 1. copies src/main/java to target/src-main;
// 2. explodes each AAR dependency and puts its classes.jar (and libs/*.jar) on the classpath;
// 3. compiles src/main/res and every AAR's res with Debian's aapt into target/resources.ap_ and R
//    classes, pinning the ids of the committed R.java files through a generated public.xml;
// 4. writes Robolectric's test_config.properties.
import groovy.io.FileType
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.SimpleRemapper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def javaSrc = new File(base, 'src/main/java')

// 1. sources
def srcMain = new File(target, 'src-main')
srcMain.deleteDir()
javaSrc.eachFileRecurse(FileType.FILES) { f ->
    def rel = javaSrc.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    def out = new File(srcMain, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
project.addCompileSourceRoot(new File(base, 'stubs').path)
def genR = new File(target, 'generated-sources/aapt')
project.addCompileSourceRoot(genR.path)

// arouter-compiler needs the support Fragment type to be visible; kapt alone sees this one.
def kaptSupport = new File(target, 'kapt-support/android/support/v4/app')
kaptSupport.mkdirs()
new File(kaptSupport, 'Fragment.java').text = 'package android.support.v4.app; public class Fragment {}\n'
// Like Jetifier: kapt alone sees androidx's Fragment as a support Fragment, so @Route takes androidx fragments.
def kaptX = new File(target, 'kapt-support/androidx/fragment/app')
kaptX.mkdirs()
new File(kaptX, 'Fragment.java').text = 'package androidx.fragment.app; public class Fragment extends android.support.v4.app.Fragment {}\n'

// 2. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
// arouter-api 1.5.2 calls the support library; point those references at androidx.
def remap = new SimpleRemapper([
        'android/support/v4/app/ActivityCompat'       : 'androidx/core/app/ActivityCompat',
        'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
        'android/support/v4/app/Fragment'             : 'androidx/fragment/app/Fragment',
])
def aarRes = []
def aarPackages = []
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().each { ZipEntry e ->
            if (e.directory) return
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        // aapt 1 rejects three AAPT2-only forms
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse(FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def n = t
            if (f.parentFile.name.startsWith('values')) {
                n = n.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                n = n.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                n = n.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
            } else {
                n = n.replace('"@id/', '"@+id/')
            }
            if (n != t) f.setText(n, 'UTF-8')
        }
        def classes = new File(dir, 'classes.jar')
        if (a.artifactId == 'arouter-api' && classes.exists()) {
            def remapped = new File(dir, 'classes-remapped.jar')
            def zin = new ZipFile(classes)
            remapped.withOutputStream { os ->
                def zout = new ZipOutputStream(os)
                zin.entries().each { ZipEntry e ->
                    def bytes = zin.getInputStream(e).bytes
                    if (e.name.endsWith('.class')) {
                        def cw = new ClassWriter(0)
                        new ClassReader(bytes).accept(new ClassRemapper(cw, remap), 0)
                        bytes = cw.toByteArray()
                    }
                    zout.putNextEntry(new ZipEntry(e.name))
                    zout.write(bytes)
                    zout.closeEntry()
                }
                zout.close()
            }
            zin.close()
            classes.delete()
            remapped.renameTo(classes)
        }
        new File(dir, '.done').text = 'ok'
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        def zout = new ZipOutputStream(new FileOutputStream(classes)); zout.close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { extraJars << [a, it] }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) aarRes << res
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        aarPackages << pkg
    }
}
if (extraJars) {
    def all = new LinkedHashSet(project.artifacts)
    extraJars.each { a, jar ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        extra.file = jar
        all << extra
    }
    project.artifacts = all
}

// 3. resources
def appRes = new File(target, 'res-app')
appRes.deleteDir()
def srcRes = new File(base, 'src/main/res')
srcRes.eachFileRecurse(FileType.FILES) { f ->
    def out = new File(appRes, srcRes.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
new File(appRes, 'values').mkdirs()
def resDirs = [appRes] + aarRes
def defined = [:]   // type -> (R name -> resource name)
def layoutIds = [] as Set   // ids that layouts create (@+id)
def valueIds = [] as Set    // ids that values declare
def define = { String type, String name -> (defined[type] = defined[type] ?: [:])[name.replaceAll(/[.:]/, '_')] = name }
[appRes].each { res ->
    res.eachDir { d ->
        def type = d.name.split('-')[0]
        d.eachFile(FileType.FILES) { f ->
            if (type == 'values') {
                def xml = new XmlSlurper().parse(f)
                xml.children().each { e ->
                    def tag = e.name()
                    def name = e.@name.text()
                    if (!name) return
                    switch (tag) {
                        case 'item': define(e.@type.text() ?: 'item', name); if (e.@type.text() == 'id') valueIds << name; break
                        case ['string-array', 'integer-array', 'array']: define('array', name); break
                        case 'declare-styleable':
                            e.attr.each { at -> if (!at.@name.text().startsWith('android:')) define('attr', at.@name.text()) }
                            break
                        case 'public': case 'eat-comment': break
                        default: define(tag, name)
                    }
                }
            } else {
                define(type, f.name.replaceFirst(/\..*$/, ''))
                if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { define('id', it[1]); layoutIds << it[1] }
            }
        }
    }
}
def pins = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def pinned = [] as Set
javaSrc.eachFileRecurse(FileType.FILES) { f ->
    if (f.name != 'R.java') return
    def type = null
    f.eachLine { line ->
        def c = line =~ /static final class (\w+)/
        if (c) { type = c[0][1]; return }
        def m = line =~ /public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/
        // aapt 1 must give attrs the first type (0x7f01): committed attrs (0x7f04) are renumbered below instead.
        if (m && type != 'styleable' && type != 'attr') {
            def name = defined[type]?.get(m[0][1])
            if (name && pinned.add("$type/$name")) {
                pins << "  <public type=\"$type\" name=\"$name\" id=\"0x${Integer.toHexString(Integer.decode(m[0][2]))}\"/>\n"
            }
        }
    }
}
// aapt 1 pins an id only if values declare it: declare the pinned ids that only layouts create.
pinned.findAll { it.startsWith('id/') && it.substring(3) in layoutIds && !(it.substring(3) in valueIds) }.each { pins << "  <item type=\"id\" name=\"${it.substring(3)}\"/>\n" }
pins << '</resources>\n'
new File(appRes, 'values/public.xml').text = pins.toString()

def rPackages = (project.properties['r.packages'].split(/[,\s]+/).findAll { it } + aarPackages).unique()
genR.deleteDir()
genR.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res']]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
cmd += ['-J', genR.path, '--extra-packages', rPackages.join(':'), '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// The copied committed R files take the attr ids aapt gave (in their attr class and styleable arrays).
def attrIds = { File f, String pattern ->
    def ids = [:]
    def type = null
    f.eachLine { line ->
        def c = line =~ /static final class (\w+)/
        if (c) { type = c[0][1]; return }
        def m = line =~ pattern
        if (m && type == 'attr') ids[m[0][1]] = m[0][2]
    }
    ids
}
def tableAttrs = attrIds(new File(genR, 'com/torvato/app/R.java'), /public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);/)
srcMain.eachFileRecurse(FileType.FILES) { f ->
    if (f.name != 'R.java') return
    def committed = attrIds(f, /public static int (\w+) = (0x[0-9a-fA-F]+);/).findAll { tableAttrs[it.key] }
    if (!committed) return
    def text = f.text
    committed.each { name, id -> text = text.replaceAll("(?i)\\b${id}\\b", tableAttrs[name]) }
    f.text = text
}

// 4. Robolectric
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.torvato.app
"""
