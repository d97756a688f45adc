#!/usr/bin/env python3
"""Finds the largest set of first-commit files that compile together, for build/sources.txt.

Run after `mvn -q compile` (it needs target/classes with the AAR classes, target/kotlinc and R):
    python3 build/compiling-set.py > /tmp/set.txt
Compiles src/main/java (less the decompiled library copies) with kotlinc (Java as sources) and
then javac (Kotlin classes on the class path), drops every file with an error and repeats until
nothing drops. Progress goes to stderr; the set, one path a line, to stdout.
"""
import os, re, shutil, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SKIP = ('app/kotlin/', 'app/disposable2/', 'f6/', 'sb/', 'reflect/model/', 'spsc/', 'operators/',
        'app/reactive/operators/', 'app/reactive/SafeFlowableAdapter', 'app/queue/', 'app/subscriber/',
        'progress/', 'quavoza/', 'app/threadcontext/', 'app/sequence/', 'ssl/provider/', 'app/di2/',
        'app/resources/KoinStartup', 'app/devicekeys/DeviceKeyList', 'cache/keycheck/CacheKeyPresence',
        'app/net/json/JsonHttpClient', 'app/schedule/SchedulerSuppliers', 'app/schedule/Timed')
root = 'src/main/java/'
files = {os.path.join(d, f)[len(root):] for d, _, fs in os.walk(root) for f in fs
         if f.endswith(('.kt', '.java')) and '.2.' not in f}
files = {f for f in files if not f.startswith(SKIP)}
cp = subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-DincludeScope=compile', '-Dmdep.outputFile=/dev/stdout'],
                    capture_output=True, text=True).stdout.strip()
CP = 'target/classes:' + cp
R = 'target/generated-sources/r'
stubs = [os.path.join(d, f) for d, _, fs in os.walk('stubs/java') for f in fs]
rj = [os.path.join(d, f) for d, _, fs in os.walk(R) for f in fs if f.endswith('.java')]
plugin = [os.path.join('target/kotlinc', f) for f in os.listdir('target/kotlinc') if 'parcelize' in f][0]
out = tempfile.mkdtemp()
bad_re = re.compile(r'(?:^|\n)(?:e: )?(?:file://)?(?:' + re.escape(os.getcwd()) + '/)?(src/main/java/[^:\s]+\.(?:kt|java))')


def dropped(result):
    bad = {m[len(root):] for m in bad_re.findall(result.stdout + result.stderr)} & files
    if result.returncode != 0 and not bad:
        sys.exit(result.stdout[-3000:] + result.stderr[-3000:])
    return bad


while True:
    kts = sorted(f for f in files if f.endswith('.kt'))
    javas = sorted(f for f in files if f.endswith('.java'))
    shutil.rmtree(out); os.makedirs(out + '/k'); os.makedirs(out + '/j')
    bad = dropped(subprocess.run(
        ['java', '-Xmx4g', '-cp', 'target/kotlinc/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn', '-no-stdlib',
         '-no-reflect', '-jvm-target', '11', '-Xjvm-default=all-compatibility', '-module-name', 'app_productionRelease',
         '-XXLanguage:+UnitConversionsOnArbitraryExpressions', '-Xplugin=' + plugin, '-cp', CP, '-d', out + '/k']
        + [root + f for f in kts + javas] + stubs + [R], capture_output=True, text=True))
    if not bad:
        with open(out + '/j.txt', 'w') as lst:
            lst.write('\n'.join([root + f for f in javas] + [s for s in stubs if s.endswith('.java')] + rj))
        bad = dropped(subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', out + '/j',
                                      '-cp', out + '/k:' + CP, '@' + out + '/j.txt'], capture_output=True, text=True))
        if not bad:
            break
    print('drop', len(bad), 'left', len(files) - len(bad), file=sys.stderr)
    files -= bad
shutil.rmtree(out)
print('\n'.join(sorted(files)))
