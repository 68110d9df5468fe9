#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar-files (classes.jar into target/classes, where javac, kotlinc and the tests
# all look; res/ for aapt), then lets aapt make R and the resource package that Robolectric reads.
# aapt 1 with the API 29 framework cannot take everything in newer AARs, so each AAR's res/ is
# copied to target/aar/<name>/res-aapt without what it rejects: folders for API 30 and up, attributes
# of the android namespace that API 29 lacks, aapt2-only forms (<macro>, <id>, % dimens, forward @id).
# The app's R comes from aapt; each library package gets an R with the symbols its R.txt names, and
# the project's other packages (listed below) get the app's whole R, all with the app's values.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
projectpkgs="androidx.databinding.library jp.co.weltalin.android.ads jp.co.weltalin.cybevio.sdk
  jp.co.weltalin.android.appnativeemg jp.co.weltalin.android.voice.ui app.ui
  jp.co.weltalin.android.yas.useractionlogger jp.co.weltalin.android.ads.acookie
  jp.co.weltalin.android.yrequiredcondition"
mkdir -p $t/classes $t/aar $t/generated-sources/r
[ -s $t/android-attrs.txt ] ||
  aapt dump resources $fw | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' |
  sort -u > $t/android-attrs.txt

filter_res() { # filter_res SRC DST: copy an AAR's res/, leaving out what aapt 1 rejects
  perl - "$1" "$2" $t/android-attrs.txt <<'PERL'
use strict; use warnings; use File::Find; use File::Path qw(make_path); use File::Basename;
my ($src, $dst, $known) = @ARGV; my (%macro, %ok);
open my $k, '<', $known or die; while (<$k>) { chomp; $ok{$_} = 1 }
find(sub { return unless /\.xml$/ && $File::Find::dir =~ m{/values[^/]*$};
  open my $f, '<', $_ or die; local $/; my $s = <$f>;
  while ($s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $macro{$1} = $2 } }, $src);
for (1..5) { for my $m (keys %macro) { $macro{$m} =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge } }
find({ no_chdir => 1, wanted => sub {
  my $p = $File::Find::name; return unless -f $p;
  my $rel = substr($p, length($src) + 1); my $dir = dirname($rel);
  return if $dir =~ /-v(\d+)(-|$)/ && $1 > 29;
  local $/; open my $f, '<', $p or die; binmode $f; my $s = <$f>; close $f;
  if ($p =~ /\.xml$/) {
    $s =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge;
    if ($dir =~ /^values/) {
      $s =~ s{^\s*<(?:attr|item)\b[^>]*\bname="android:(\w+)"[^>]*(?:/>|>.*?</(?:attr|item)>)[ \t]*\n}{$ok{$1} ? $& : ''}gme;
      $s =~ s{^\s*<macro\b.*?</macro>\s*\n}{}gms;
      $s =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" name="$1">$2</item>}g;
      $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)}{$1$2}g;
      $s =~ s{(<attr\b[^>]*\bname="android:[^"]+")\s+format="[^"]*"}{$1}g;
      $s =~ s{(<declare-styleable\b.*?</declare-styleable>)}{my $b = $1; my %seen;
        $b =~ s{^(\s*<attr\b[^>]*\bname="([^"]+)"[^>]*/>\s*\n)}{$seen{$2}++ ? '' : $1}gme; $b}gse;
    } else {
      $s =~ s{\s+android:(\w+)="[^"]*"}{$ok{$1} ? $& : ''}ge;
      $s =~ s{"\@id/}{"\@+id/}g if $dir =~ /^layout/;
    }
  }
  make_path("$dst/$dir"); open my $o, '>', "$dst/$rel" or die; binmode $o; print $o $s; close $o;
} }, $src);
PERL
}

aars=($t/aar-files/*.aar)
for f in "${aars[@]}"; do
  n=$(basename "$f" .aar); d=$t/aar/$n
  [ "$d/.done" -nt "$f" ] && [ "$d/.done" -nt "$0" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/versions/*' module-info.class -d $t/classes 2>&1 | grep -v '^caution: excluded' || true
  done
  [ -d "$d/res" ] && filter_res "$d/res" "$d/res-aapt"
  touch "$d/.done"
done

# Resource folders: the app's first, then the AARs', those naming more symbols (so depending on
# more) first, so that a library's own values win over those of the libraries it builds on.
res=(-S src/main/res)
for d in $(for d in $t/aar/*/; do
             [ -d "$d/res-aapt" ] && echo "$(cat "$d/R.txt" 2>/dev/null | wc -l) $d"
           done | sort -k1,1nr -k2 | cut -d' ' -f2); do
  res+=(-S "${d}res-aapt")
done
# res/values/public.xml keeps the values the code gives. aapt rejects a public name that has no
# resource, so aapt reads a copy without the entries for layouts that are not written yet.
rm -rf $t/res-public; mkdir -p $t/res-public/values
perl -ne 'print unless /<public type="layout" name="(\w+)"/ && !grep { -e } glob("src/main/res/layout*/$1.xml")' \
  src/main/res/values/public.xml > $t/res-public/values/public_values.xml
res=("${res[@]:0:2}" -S $t/res-public "${res[@]:2}")
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I $fw \
  --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:public.xml' \
  -J $t/generated-sources/r --output-text-symbols $t -F $t/resources.ap_

# R classes for other packages: genr PACKAGE [R.txt of the library...]
genr() {
  local p=$1; shift
  mkdir -p $t/generated-sources/r/${p//.//}
  cat "$@" /dev/null > $t/want.txt
  awk -v pkg="$p" -v all=$(( $# == 0 )) '
    FILENAME == ARGV[1] { want[$2 " " $3] = 1; next }
    { k = $2 " " $3; v = $4; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); sub(/ *$/, "", v) }
      val[k] = v; arr[k] = ($1 == "int[]"); if (!($2 in tn)) { tn[$2] = ++nt; tl[nt] = $2 }
      if (all || k in want) { got[k] = 1; out[$2] = out[$2] line($1, $3, v) } }
    function line(ty, n, v) { return "        public static final " ty " " n " = " v ";\n" }
    END {
      for (k in want) if (!(k in got)) {  # an attribute aapt dropped: use its app-namespace twin
        split(k, a, " "); alt = a[2]; sub(/_android_/, "_", alt)
        if (a[1] == "styleable" && alt != a[2] && ("styleable " alt) in val)
          out["styleable"] = out["styleable"] line("int", a[2], val["styleable " alt])
      }
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= nt; i++) if (tl[i] in out) print "    public static final class " tl[i] " {\n" out[tl[i]] "    }"
      print "}"
    }' $t/want.txt $t/R.txt > $t/generated-sources/r/${p//.//}/R.java
}
declare -A libs
for d in $t/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  libs[$p]="${libs[$p]:-} $d/R.txt"
done
for p in "${!libs[@]}"; do genr "$p" ${libs[$p]}; done
for p in $projectpkgs; do genr "$p"; done
